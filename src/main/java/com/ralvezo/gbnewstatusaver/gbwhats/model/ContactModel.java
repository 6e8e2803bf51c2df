/*
 * Holds one contact's name, phone number and selection flag as mutable public fields that the
 * adapter reads.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.model;

/**
 * One phone row of the contacts list on the auto-forward screen.
 */
public class ContactModel {
    public boolean selected;
    public String name;
    public String number;

    public ContactModel(boolean selected, String name, String number) {
        this.selected = selected;
        this.name = name;
        this.number = number;
    }
}
