package com.example;

import java.nio.file.Files;
import java.nio.file.Path;

import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;
import org.testfx.framework.junit5.ApplicationTest;

/** Starts the program as its main does, on a fresh window and an empty cart. */
abstract class BookshopTest extends ApplicationTest {
    static final Path CART = Path.of("cart.txt");

    @Override
    public void start(Stage stage) throws Exception {
        // The cart lives in cart.txt and outlives a run, so deleting it before each start gives
        // every test an empty cart.
        Files.deleteIfExists(CART);
        new App().start(stage);
    }

    /** Reads the open alert's message and closes it with OK. */
    String closeAlert() {
        // Expects exactly one alert to be open when called.
        DialogPane alert = lookup(".dialog-pane").queryAs(DialogPane.class);
        String message = alert.getContentText();
        // Closing it here keeps the next test step from clicking behind a modal dialog.
        clickOn(alert.lookupButton(ButtonType.OK));
        return message;
    }

    boolean shows(String query) {
        return lookup(query).tryQuery().isPresent();
    }
}
