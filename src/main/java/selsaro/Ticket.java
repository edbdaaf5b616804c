package selsaro;

import java.util.List;

/**
 * Window that shows a printed ticket, one line of text per line of the ticket.
 */
class Ticket extends javax.swing.JFrame {

    private final javax.swing.JTextArea ticketText;

    Ticket() {
        ticketText = new javax.swing.JTextArea();

        // Closing a ticket leaves the ATM and Cards windows open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Ticket");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        ticketText.setEditable(false);
        ticketText.setFont(new java.awt.Font("Monospaced", 0, 14)); // NOI18N
        // A width and height of -1 use the text's preferred size, so the area grows with the
        // ticket.
        getContentPane().add(ticketText, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));
    }

    void print(List<String> text) {
        ticketText.setText(String.join("\n", text));
        // Refit the window to the new text; without this the window keeps its earlier size.
        pack();
    }
}
