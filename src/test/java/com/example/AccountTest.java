/*
 * Drives the register and login screens through the UI. Registration and login share the static
 * App.account: registering fills it, and login succeeds only when the typed email and password
 * match it.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AccountTest extends BookshopTest {

    @BeforeEach
    void noAccountYet() {
        // The static account outlives each test's fresh window, so it is reset to keep one test's
        // registration out of the next.
        App.account = null;
        clickOn("#loginBtn");
    }

    @Test
    void registerNeedsEveryFieldThenLeadsToLogin() {
        clickOn("#registerButton");
        // Fills seven of the eight fields and leaves the city code empty, so the first submit must
        // be refused.
        for (String field : List.of("#nameInput", "#surnameInput", "#emailInput", "#passwordInput",
                "#phoneInput", "#streetInput", "#cityInput")) {
            clickOn(field).write("x");
        }
        clickOn("#createAccountButton");
        assertEquals("You have to fill all fields!", closeAlert());
        assertNull(App.account);

        // Filling the last field makes the same form valid.
        clickOn("#cityCodeInput").write("1000");
        clickOn("#createAccountButton");
        assertEquals("Account created.", closeAlert());
        assertNotNull(App.account);
        assertTrue(shows("#loginButton"));
    }

    @Test
    void loginNeedsTheRegisteredEmailAndPassword() {
        // No account exists yet, so these credentials must fail.
        clickOn("#usernameInput").write("ann@example.com");
        clickOn("#passwordInput").write("secret");
        clickOn("#loginButton");
        assertEquals("Invalid email or password.", closeAlert());

        // The email matches but the password differs, which must still fail and stay on the login
        // screen.
        App.account = new Account("Ann", "Lee", "ann@example.com", "other", "555", "Main", "Town", "1000");
        clickOn("#loginButton");
        assertEquals("Invalid email or password.", closeAlert());
        assertTrue(shows("#loginButton"));

        // The inputs keep their text after the alert, so clicking again retries the same
        // credentials, now against a matching account.
        App.account = new Account("Ann", "Lee", "ann@example.com", "secret", "555", "Main", "Town", "1000");
        clickOn("#loginButton");
        assertEquals("Login Successful.", closeAlert());
        // cardBtn1 belongs to the shop view, so a successful login leads there.
        assertTrue(shows("#cardBtn1"));
    }
}
