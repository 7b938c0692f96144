/*
 * Checks the cart and checkout screens. Books added on the shop appear as Item rows in the cart
 * table, and the table is empty when no cart file exists. The checkout form is validated before it
 * clears the cart. The base class deletes cart.txt before each test, so the file's contents can be
 * asserted directly.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import javafx.scene.control.ComboBox;
import javafx.scene.control.TableView;
import org.junit.jupiter.api.Test;

class CartCheckOutTest extends BookshopTest {

    /**
     * Valid only on the cart screen, where #cartContent exists.
     */
    private TableView<Item> cartTable() {
        return lookup("#cartContent").queryTableView();
    }

    @Test
    void cartShowsOneRowPerAddedBook() {
        clickOn("#cardBtn1");
        clickOn("#cardBtn3");
        clickOn("#cartBtn");
        List<Item> rows = cartTable().getItems();
        // Rows follow click order: card 1 and then card 3 give these two titles.
        assertEquals(List.of("Lord of the Rings", "The Chronicles of Narnia"),
                rows.stream().map(Item::getName).collect(Collectors.toList()));
        assertEquals(1, rows.get(0).getQuantity());
        assertEquals(9.99, rows.get(1).getPrice());
    }

    @Test
    void cartWithoutFileIsEmpty() {
        clickOn("#cartBtn");
        assertTrue(cartTable().getItems().isEmpty());
    }

    @Test
    void submitNeedsEveryFieldThenEmptiesTheCart() throws Exception {
        clickOn("#cardBtn1");
        clickOn("#cartBtn");
        clickOn("#btnCheckOut");
        ComboBox<?> country = lookup("#countryComboBox").queryComboBox();
        // United States is expected to be preselected.
        assertEquals("United States", country.getValue());

        // System.out is swapped for a buffer only around the click and restored in finally, so a
        // failing click cannot leave output captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            clickOn("#paypal");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Selected payment method: paypal"));

        // Every field except the CVV gets a value, so the first submit must fail.
        for (String field : List.of("#fullNameField", "#addressField", "#cityField", "#zipField",
                "#cardNumberField", "#cardHolderNameField", "#expiryDateField")) {
            clickOn(field).write("1");
        }
        clickOn("#submitButton");
        assertEquals("Please fill out all fields.", closeAlert());
        // One line left in cart.txt means the refused submit kept the single added book.
        assertEquals(1, Files.readAllLines(CART).size());
        assertTrue(shows("#submitButton"));

        clickOn("#cvvField").write("123");
        clickOn("#submitButton");
        assertEquals("Form submitted successfully.", closeAlert());
        // Files.size throws if the file is gone, so this expects cart.txt to still exist but be
        // emptied.
        assertEquals(0, Files.size(CART));
        assertTrue(shows("#cardBtn1"));
    }
}
