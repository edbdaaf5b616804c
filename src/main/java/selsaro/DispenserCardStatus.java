/*
 * Lists card-slot states, separating red and gold cards in transit.
 */
package selsaro;

enum DispenserCardStatus {withoutCard, redCardInside, goldCardInside, redCardTransition, goldCardTransition;}
