package selsaro.example;

import java.util.Arrays;

import selsaro.ATM;

/**
 * Plays the part of the bank's program: it drives the simulated hardware through ATM's public
 * calls only. Insert a card from the Cards window, type an amount on the keypad and pick an
 * option on the screen.
 */
public class ATMExample {

    public static void main(String[] args) {
        ATM atm = new ATM();
        String amount = "";
        int withdrawn = 0;
        waitForCard(atm);
        while (true) {
            char event = atm.waitEvent(30);
            if (event == '\u0001') {
                atm.retainCreditCard(false);
                if (atm.getCardNumber() == 0) {
                    // the card was taken back before it was drawn in
                    continue;
                }
                amount = "";
                withdrawn = 0;
                atm.setTitle("Card " + atm.getCardNumber());
                atm.setInputAreaText(amount);
                atm.setOption(0, "Withdraw");
                atm.setOption(1, "Print ticket");
                atm.setOption(2, "Return card");
                atm.setOption(3, "Keep card");
                atm.setOption(4, null);
                atm.setOption(5, null);
            } else if (event >= '0' && event <= '9') {
                // nine digits always fit in an int
                if (amount.length() < 9) {
                    amount += event;
                }
                atm.setInputAreaText(amount);
            } else if (event == '-' && !amount.isEmpty()) {
                amount = amount.substring(0, amount.length() - 1);
                atm.setInputAreaText(amount);
            } else if (event == 'N') {
                amount = "";
                atm.setInputAreaText(amount);
            } else if (event == 'A') {
                int value = amount.isEmpty() ? 0 : Integer.parseInt(amount);
                atm.setTitle("Take your cash");
                if (atm.expelAmount(value, 30)) {
                    withdrawn += value;
                    atm.setTitle("Withdrawn " + value);
                } else if (!atm.hasAmount(value)) {
                    atm.setTitle("Not enough cash");
                } else {
                    atm.setTitle("Cannot dispense " + value);
                }
            } else if (event == 'B') {
                atm.print(Arrays.asList("Card " + atm.getCardNumber(), "Withdrawn " + withdrawn));
            } else if (event == 'C') {
                atm.setTitle("Take your card");
                if (atm.expelCreditCard(30)) {
                    waitForCard(atm);
                } else {
                    atm.setTitle("Card retained");
                }
            } else if (event == 'D') {
                atm.retainCreditCard(true);
                waitForCard(atm);
            }
        }
    }

    private static void waitForCard(ATM atm) {
        atm.setTitle("Insert a card");
        atm.setInputAreaText("");
        for (int option = 0; option < 6; option++) {
            atm.setOption(option, null);
        }
    }
}
