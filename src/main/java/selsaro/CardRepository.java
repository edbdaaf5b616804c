package selsaro;

class CardRepository extends javax.swing.JFrame  {
    private final int NUM_CARDS = 5;
    private final ATM atm;
    private final ATMScreen screen;
    private final CreditCard [] cards = new CreditCard[NUM_CARDS];
    
    public CardRepository(ATM atm, ATMScreen screen) {
        initComponents();
        this.atm = atm;
        this.screen = screen;
        for (int cont = 0; cont < NUM_CARDS; cont++)
            cards[cont] = new CreditCard();
        cardNumber1.setText(cards[0].getFormatedCardNumber());
        cardNumber2.setText(cards[1].getFormatedCardNumber());
        cardNumber3.setText(cards[2].getFormatedCardNumber());
        cardNumber4.setText(cards[3].getFormatedCardNumber());
        cardNumber5.setText(cards[4].getFormatedCardNumber());
        password1.setText(Integer.toString(cards[0].getPassword()));
        password2.setText(Integer.toString(cards[1].getPassword()));
        password3.setText(Integer.toString(cards[2].getPassword()));
        password4.setText(Integer.toString(cards[3].getPassword()));
        password5.setText(Integer.toString(cards[4].getPassword()));
    }

    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        card1 = new java.awt.Panel();
        cardNumber1 = new java.awt.Label();
        logo = new java.awt.Label();
        card2 = new java.awt.Panel();
        cardNumber2 = new java.awt.Label();
        logo1 = new java.awt.Label();
        card3 = new java.awt.Panel();
        cardNumber3 = new java.awt.Label();
        logo2 = new java.awt.Label();
        card4 = new java.awt.Panel();
        cardNumber4 = new java.awt.Label();
        logo3 = new java.awt.Label();
        card5 = new java.awt.Panel();
        cardNumber5 = new java.awt.Label();
        logo4 = new java.awt.Label();
        password1 = new javax.swing.JLabel();
        password2 = new javax.swing.JLabel();
        password3 = new javax.swing.JLabel();
        password4 = new javax.swing.JLabel();
        password5 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Cards");
        setLocation(new java.awt.Point(500, 100));
        setMinimumSize(new java.awt.Dimension(190, 600));
        setResizable(false);
        setSize(new java.awt.Dimension(190, 600));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        card1.setBackground(new java.awt.Color(173, 0, 0));
        card1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card1MouseClicked(evt);
            }
        });
        card1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cardNumber1.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        cardNumber1.setForeground(new java.awt.Color(255, 255, 255));
        cardNumber1.setText("9999 9999 9999 9999");
        cardNumber1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card1MouseClicked(evt);
            }
        });
        card1.add(cardNumber1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        logo.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        logo.setForeground(new java.awt.Color(254, 254, 254));
        logo.setText("Acme Savings");
        logo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card1MouseClicked(evt);
            }
        });
        card1.add(logo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        getContentPane().add(card1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 160, 100));

        card2.setBackground(new java.awt.Color(200, 100, 0));
        card2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card2MouseClicked(evt);
            }
        });
        card2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cardNumber2.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        cardNumber2.setText("9999 9999 9999 9999");
        cardNumber2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card2MouseClicked(evt);
            }
        });
        card2.add(cardNumber2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        logo1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        logo1.setForeground(new java.awt.Color(254, 254, 254));
        logo1.setText("Acme Savings");
        logo1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card2MouseClicked(evt);
            }
        });
        card2.add(logo1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        getContentPane().add(card2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 160, 100));

        card3.setBackground(new java.awt.Color(173, 0, 0));
        card3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card3MouseClicked(evt);
            }
        });
        card3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cardNumber3.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        cardNumber3.setForeground(new java.awt.Color(255, 255, 255));
        cardNumber3.setText("9999 9999 9999 9999");
        cardNumber3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card3MouseClicked(evt);
            }
        });
        card3.add(cardNumber3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        logo2.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        logo2.setForeground(new java.awt.Color(254, 254, 254));
        logo2.setText("Acme Savings");
        logo2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card3MouseClicked(evt);
            }
        });
        card3.add(logo2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        getContentPane().add(card3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 160, 100));

        card4.setBackground(new java.awt.Color(200, 100, 0));
        card4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card4MouseClicked(evt);
            }
        });
        card4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cardNumber4.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        cardNumber4.setText("9999 9999 9999 9999");
        cardNumber4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card4MouseClicked(evt);
            }
        });
        card4.add(cardNumber4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        logo3.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        logo3.setForeground(new java.awt.Color(254, 254, 254));
        logo3.setText("Acme Savings");
        logo3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card4MouseClicked(evt);
            }
        });
        card4.add(logo3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        getContentPane().add(card4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 160, 100));

        card5.setBackground(new java.awt.Color(173, 0, 0));
        card5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card5MouseClicked(evt);
            }
        });
        card5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cardNumber5.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        cardNumber5.setForeground(new java.awt.Color(255, 255, 255));
        cardNumber5.setText("9999 9999 9999 9999");
        cardNumber5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card5MouseClicked(evt);
            }
        });
        card5.add(cardNumber5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        logo4.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        logo4.setForeground(new java.awt.Color(254, 254, 254));
        logo4.setText("Acme Savings");
        logo4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                card5MouseClicked(evt);
            }
        });
        card5.add(logo4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        getContentPane().add(card5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 460, 160, 100));

        password1.setText("1234");
        password1.setToolTipText("Initial password for card 1");
        getContentPane().add(password1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, -1, -1));

        password2.setText("1234");
        password2.setToolTipText("Initial password for card 2");
        getContentPane().add(password2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 160, -1, -1));

        password3.setText("1234");
        password3.setToolTipText("Initial password for card 3");
        getContentPane().add(password3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 280, -1, -1));

        password4.setText("1234");
        password4.setToolTipText("Initial password for card 4");
        getContentPane().add(password4, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 380, -1, -1));

        password5.setText("1234");
        password5.setToolTipText("Initial password for card 5");
        getContentPane().add(password5, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 500, -1, -1));

        pack();
    }


    //'\u0001' tells the ATM that a card has been inserted
    private void card1MouseClicked(java.awt.event.MouseEvent evt) {
        if (screen.insertRedCard()){
            atm.setCard(cards[0]);
            atm.insertChar('\u0001');
            card1.setVisible(false);
        }
    }

    private void card2MouseClicked(java.awt.event.MouseEvent evt) {
        if (screen.insertGoldCard()){
            atm.setCard(cards[1]);
            atm.insertChar('\u0001');
            card2.setVisible(false);
        }
    }

    private void card3MouseClicked(java.awt.event.MouseEvent evt) {
        if (screen.insertRedCard()){
            atm.setCard(cards[2]);
            atm.insertChar('\u0001');
            card3.setVisible(false);
        }
    }

    private void card4MouseClicked(java.awt.event.MouseEvent evt) {
        if (screen.insertGoldCard()){
            atm.setCard(cards[3]);
            atm.insertChar('\u0001');
            card4.setVisible(false);
        }
    }

    private void card5MouseClicked(java.awt.event.MouseEvent evt) {
        if (screen.insertRedCard()){
            atm.setCard(cards[4]);
            atm.insertChar('\u0001');
            card5.setVisible(false);
        }
    }

    
    private java.awt.Panel card1;
    private java.awt.Panel card2;
    private java.awt.Panel card3;
    private java.awt.Panel card4;
    private java.awt.Panel card5;
    private java.awt.Label cardNumber1;
    private java.awt.Label cardNumber2;
    private java.awt.Label cardNumber3;
    private java.awt.Label cardNumber4;
    private java.awt.Label cardNumber5;
    private java.awt.Label logo;
    private java.awt.Label logo1;
    private java.awt.Label logo2;
    private java.awt.Label logo3;
    private java.awt.Label logo4;
    private javax.swing.JLabel password1;
    private javax.swing.JLabel password2;
    private javax.swing.JLabel password3;
    private javax.swing.JLabel password4;
    private javax.swing.JLabel password5;

    void setVisibleCards() {
        card1.setVisible(!cards[0].isRemoved());
        card2.setVisible(!cards[1].isRemoved());
        card3.setVisible(!cards[2].isRemoved());
        card4.setVisible(!cards[3].isRemoved());
        card5.setVisible(!cards[4].isRemoved());

    }

}
