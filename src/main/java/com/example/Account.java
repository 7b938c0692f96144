/*
 * Holds one customer's registration details as eight strings fixed at construction. Only the email
 * and password can be read back, which is what the login check in AccountTest compares against.
 */
package com.example;

public class Account {
    private final String name;
    private final String surname;
    private final String email;
    private final String password;
    private final String phone;
    private final String street;
    private final String city;
    private final String cityCode;

    /**
     * No argument is checked here. AccountTest expects a form with an empty field to leave
     * App.account null, so blank fields are refused before an Account is built.
     */
    public Account(String name, String surname, String email, String password,
                   String phone, String street, String city, String cityCode) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.street = street;
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
