/*
 * Creates a card with a random sixteen-digit number, a password derived from it, and a removed
 * flag that CardRepository uses to hide the card.
 */
package selsaro;

import java.util.Random;

class CreditCard {
    
    private String formatedCardNumber;
    private long cardNumber;
    private final int password;
    private boolean removed;
    
    CreditCard(){
        generateNumber();
        // Keeps the last four digits of the number times 23, e.g. 1000100010001000 gives 3000; the
        // product stays within long range.
        password = (int)(cardNumber * 23 % 10000);
        removed = false;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved() {
        this.removed = true;
    }
    
    String getFormatedCardNumber () {
        return formatedCardNumber;
    }
    
    long getCardNumber(){
        return cardNumber;
    }
    
    int getPassword(){
        return password;
    }
    
    private void generateNumber(){
        Random r = new Random();
        cardNumber = 0;
        formatedCardNumber = "";
        long group;
        for (int cont = 0; cont < 4; cont ++){
            group = r.nextInt(9000)+1000;
            cardNumber = cardNumber * 10000 + group;
            formatedCardNumber += " " + group;
        }
    }

}
