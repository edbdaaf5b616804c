package selsaro;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public final class ATM {

    private ATMScreen atmScreen;
    private CardRepository cards;
    private int cash = 10000;
    private CreditCard insertedCard;

    

    public void setOption(int optionNumber, String message) {
        if (optionNumber <= 5 && optionNumber >= 0){
            atmScreen.setOption(optionNumber,  message);
        } else {
            throw new RuntimeException ("Option out of range");
        }
    }

    public void setTitle (String message){
        atmScreen.setTitleMessage(message);
    }
    
    public void setInputAreaText (String message){
        atmScreen.setInputAreaText(message);
    }
    
    private Queue<Character> buffer = new LinkedList<Character>();
    
    synchronized void insertChar(char c){
        buffer.add(c);
        notify();
    }

    public synchronized char waitEvent(int seconds) {
        if (buffer.size() > 0)
            return buffer.poll();
        try{
            wait(seconds * 1000);
        }catch (InterruptedException ex){
            
        }
        if (buffer.size() > 0)
            return buffer.poll();
        else 
            return '\u0000';
    }

    public long getCardNumber(){
        if (insertedCard == null)
            return 0;
        return insertedCard.getCardNumber();        
    }

    public boolean print(List<String> text) {
        Ticket ticket = new Ticket();
        ticket.print(text);
        ticket.setVisible(true);
        return true;
    }

    public boolean hasAmount(int amount) {
        return amount <= cash;
    }

    public boolean expelAmount(int amount, int seconds) {
        if (amount % 10 == 0 && amount >= 10 && hasAmount(amount)) {
            if (atmScreen.expelAmount(amount, seconds)) {
                cash -= amount;
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public void retainCreditCard(boolean definitely) {
        if (insertedCard == null)
            return;
        atmScreen.retainCard();
        if (definitely){
            atmScreen.retireCard(insertedCard);
            insertedCard = null;
        }
    }

    public boolean expelCreditCard(int seconds) {
        if (insertedCard == null)
            return false;
        if (atmScreen.expellCard(seconds)){
            insertedCard = null;
            return true;
        }else {
            retainCreditCard(false);
            return false;
        }
    }

    public ATM() {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
            
            //Build the windows on a separate thread and wait until they are ready

            Thread r = new Thread(){
                public void run(){
                    atmScreen = new ATMScreen(ATM.this);
                    atmScreen.setVisible(true);
                    cards = new CardRepository(ATM.this, atmScreen);
                    cards.setLocation(atmScreen.getX() + atmScreen.getWidth(), atmScreen.getY() +100);
                    cards.setVisible(true);
                    atmScreen.setCards(cards);    
                }
            };
            r.start(); r.join();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ATMScreen.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InterruptedException ex) {
            Logger.getLogger(ATM.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    void setCard(CreditCard card) {
        insertedCard = card;
    }
}
