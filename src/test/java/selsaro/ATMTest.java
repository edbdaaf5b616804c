package selsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

/**
 * Drives an ATM as a caller's program does, and clicks its windows as a user does. Needs a
 * display: run under xvfb-run.
 */
public class ATMTest {

    private final ATM atm = new ATM();

    @After
    public void disposeWindows() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private Component screen(String name) throws Exception {
        return (Component) field(field(atm, "atmScreen"), name);
    }

    private Component cards(String name) throws Exception {
        return (Component) field(field(atm, "cards"), name);
    }

    private CreditCard card(int index) throws Exception {
        return ((CreditCard[]) field(field(atm, "cards"), "cards"))[index];
    }

    private static void click(Component component) {
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    /** Acts from another thread, as a user does while the caller waits in the ATM. */
    private static Thread later(Runnable userAction) {
        Thread clicker = new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException ex) {
            }
            userAction.run();
        });
        clicker.start();
        return clicker;
    }

    @Test
    public void startShowsBothWindowsWithFiveCardsAndTheirPins() throws Exception {
        assertTrue(((Window) field(atm, "atmScreen")).isShowing());
        assertTrue(((Window) field(atm, "cards")).isShowing());
        for (int i = 1; i <= 5; i++) {
            String number = ((java.awt.Label) cards("cardNumber" + i)).getText();
            assertTrue(number, number.matches("( [1-9]\\d{3}){4}"));
            long value = Long.parseLong(number.replace(" ", ""));
            assertEquals(value, card(i - 1).getCardNumber());
            assertEquals(Long.toString(value * 23 % 10000), ((JLabel) cards("password" + i)).getText());
        }
    }

    @Test
    public void screenTextShowsTitleInputAndOptions() throws Exception {
        atm.setTitle("Welcome");
        atm.setInputAreaText("120");
        atm.setOption(3, "x");
        assertEquals("Welcome", ((JLabel) screen("titleArea")).getText());
        assertEquals("120", ((JLabel) screen("inputArea")).getText());
        assertEquals("x", ((JLabel) screen("optionD")).getText());
        assertTrue(screen("optionD").isVisible());
        atm.setOption(3, null);
        assertFalse(screen("optionD").isVisible());
        for (int index : new int[] {6, -1}) {
            try {
                atm.setOption(index, "x");
                fail("option " + index + " accepted");
            } catch (RuntimeException expected) {
            }
        }
    }

    @Test
    public void waitEventGivesKeysAndOptionsInOrderThenTimesOut() throws Exception {
        ((AbstractButton) screen("num7")).doClick();
        ((AbstractButton) screen("ok")).doClick();
        ((AbstractButton) screen("cancel")).doClick();
        ((AbstractButton) screen("del")).doClick();
        click(screen("optionB"));
        for (char expected : "7YN-B".toCharArray()) {
            assertEquals(expected, atm.waitEvent(1));
        }
        assertEquals('\u0000', atm.waitEvent(1));
    }

    @Test
    public void clickedCardGoesInTheSlotAndASecondIsRefused() throws Exception {
        assertEquals(0, atm.getCardNumber());
        click(cards("card2"));
        assertEquals('\u0001', atm.waitEvent(1));
        assertEquals(card(1).getCardNumber(), atm.getCardNumber());
        assertFalse(cards("card2").isVisible());
        assertTrue(screen("goldCardTransitionImage").isVisible());

        click(cards("card1"));
        assertTrue(cards("card1").isVisible());
        assertEquals(card(1).getCardNumber(), atm.getCardNumber());
        assertEquals('\u0000', atm.waitEvent(1));
    }

    @Test
    public void cardInTheSlotCanBeTakenButNotOnceDrawnIn() throws Exception {
        click(cards("card3"));
        assertTrue(screen("redCardTransitionImage").isVisible());
        click(screen("redCardTransitionImage"));
        assertTrue(cards("card3").isVisible());
        assertTrue(screen("withoutCardImage").isVisible());
        assertEquals(0, atm.getCardNumber());

        click(cards("card3"));
        atm.retainCreditCard(false);
        assertTrue(screen("redCardInsideImage").isVisible());
        click(screen("redCardInsideImage"));
        assertFalse(cards("card3").isVisible());
    }

    @Test
    public void printOpensATicketWithTheLines() throws Exception {
        assertTrue(atm.print(Arrays.asList("Card 1234", "Withdrawn 50")));
        Ticket ticket = null;
        for (Window window : Window.getWindows()) {
            if (window instanceof Ticket) {
                ticket = (Ticket) window;
            }
        }
        assertTrue(ticket.isVisible());
        assertEquals("Card 1234\nWithdrawn 50", ((JTextArea) field(ticket, "ticketText")).getText());
    }

    @Test
    public void cashIsGivenOnlyWhenValidAndTakenInTime() throws Exception {
        long start = System.currentTimeMillis();
        assertFalse(atm.expelAmount(15, 1));
        assertFalse(atm.expelAmount(5, 1));
        assertFalse(atm.expelAmount(10010, 1));
        assertTrue("refused amounts must not wait", System.currentTimeMillis() - start < 500);

        boolean[] threeNotes = new boolean[1];
        Component note1 = screen("note1");
        Component note3 = screen("note3");
        Thread clicker = later(() -> {
            threeNotes[0] = note3.isVisible();
            click(note1);
        });
        assertTrue(atm.expelAmount(100, 1));
        clicker.join();
        assertTrue(threeNotes[0]);
        assertTrue(atm.hasAmount(9900));
        assertFalse(atm.hasAmount(9901));

        assertFalse(atm.expelAmount(10, 1));
        assertFalse(screen("note1").isVisible());
        assertFalse(atm.hasAmount(9901));
    }

    @Test
    public void retainedCardIsKeptForGood() throws Exception {
        click(cards("card1"));
        atm.retainCreditCard(true);
        assertEquals(0, atm.getCardNumber());
        assertTrue(screen("withoutCardImage").isVisible());

        click(cards("card2"));
        click(screen("goldCardTransitionImage"));
        assertTrue(cards("card2").isVisible());
        assertFalse(cards("card1").isVisible());
    }

    @Test
    public void expelledCardIsReturnedWhenTakenElseDrawnBackIn() throws Exception {
        click(cards("card2"));
        atm.retainCreditCard(false);
        Component slotCard = screen("goldCardTransitionImage");
        Thread clicker = later(() -> click(slotCard));
        assertTrue(atm.expelCreditCard(1));
        clicker.join();
        assertEquals(0, atm.getCardNumber());
        assertTrue(cards("card2").isVisible());

        click(cards("card4"));
        atm.retainCreditCard(false);
        assertFalse(atm.expelCreditCard(1));
        assertTrue(screen("goldCardInsideImage").isVisible());
        assertFalse(cards("card4").isVisible());
        assertEquals(card(3).getCardNumber(), atm.getCardNumber());
    }
}
