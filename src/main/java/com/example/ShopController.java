/*
 * Lists eight fixed books and appends a chosen one to cart.txt, the file the cart screen reads
 * back. Each add-to-cart handler passes its own hard-coded title and description to addToCart,
 * which writes one "title - description" line per click. That file is the only state shared with
 * the cart view, and the header buttons and title switch views through App.setRoot.
 */
package com.example;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.input.MouseEvent;

public class ShopController {
    /**
     * Same relative name as in the cart and checkout code; changing one without the others would
     * split the cart across two files.
     */
    private static final String CART_FILE = "cart.txt";

    @FXML
    private Button cartBtn;
    @FXML
    private Button loginBtn;
    @FXML
    private Button cardBtn1;
    @FXML
    private Button cardBtn2;
    @FXML
    private Button cardBtn3;
    @FXML
    private Button cardBtn4;
    @FXML
    private Button cardBtn5;
    @FXML
    private Button cardBtn6;
    @FXML
    private Button cardBtn7;
    @FXML
    private Button cardBtn8;
    @FXML
    private Label mainTitle;
    @FXML
    private TextArea cardText1;
    @FXML
    private TextArea cardText2;
    @FXML
    private TextArea cardText3;
    @FXML
    private TextArea cardText4;
    @FXML
    private TextArea cardText5;
    @FXML
    private TextArea cardText6;
    @FXML
    private TextArea cardText7;
    @FXML
    private TextArea cardText8;

    @FXML
    public void initialize() {
        System.out.println("ShopController initialized.");
    }

    @FXML
    void handleTitleClick(MouseEvent event) throws IOException {
        // Reloads the shop view itself; the cart survives the reload because it lives in the file,
        // not in this controller.
        App.setRoot("shop");
    }

    @FXML
    private void handleCartButton(ActionEvent event) throws IOException {
        App.setRoot("cart");
    }

    @FXML
    private void handleLoginButton(ActionEvent event) throws IOException {
        App.setRoot("login");
    }

    /**
     * Handlers 1 to 8 differ only in the title and description strings they pass to addToCart.
     */
    @FXML
    private void handleAddToCartButton1(ActionEvent event) {
        addToCart("Lord of the Rings", "A high-fantasy epic by J.R.R. Tolkien. The story follows the journey of Frodo Baggins and his companions as they attempt to destroy the One Ring and defeat the Dark Lord Sauron.");
    }

    @FXML
    private void handleAddToCartButton2(ActionEvent event) {
        addToCart("The Wheel of Time", "A sprawling epic fantasy series by Robert Jordan. It follows the journey of Rand al'Thor as he struggles to control his newfound powers and faces the ultimate battle between light and shadow.");
    }

    @FXML
    private void handleAddToCartButton3(ActionEvent event) {
        addToCart("The Chronicles of Narnia", "A beloved fantasy series by C.S. Lewis. It tells the magical adventures of children in the land of Narnia, filled with mythical creatures, epic battles, and profound allegorical themes.");
    }

    @FXML
    private void handleAddToCartButton4(ActionEvent event) {
        addToCart("The Earthsea Cycle", "A fantasy series by Ursula K. Le Guin. It explores the coming-of-age journey of Ged, a young wizard, as he navigates the balance of power, magic, and morality.");
    }

    @FXML
    private void handleAddToCartButton5(ActionEvent event) {
        addToCart("The First Law Trilogy", "A grimdark fantasy series by Joe Abercrombie. It features morally complex characters, brutal realism, and intertwining stories of politics, war, and betrayal.");
    }

    @FXML
    private void handleAddToCartButton6(ActionEvent event) {
        addToCart("The Kingkiller Chronicle", "An epic fantasy series by Patrick Rothfuss. It recounts the life of Kvothe, a gifted musician and magician, as he seeks revenge and unravels mysteries in a richly imagined world.");
    }

    @FXML
    private void handleAddToCartButton7(ActionEvent event) {
        addToCart("The Mistborn Series", "A unique fantasy series by Brandon Sanderson. It combines a rich magic system based on metals with a story of rebellion, heroism, and unexpected twists.");
    }

    @FXML
    private void handleAddToCartButton8(ActionEvent event) {
        addToCart("The Stormlight Archive", "A grand fantasy epic by Brandon Sanderson. It weaves together multiple characters' stories in a richly detailed world of war, magic, and ancient secrets.");
    }

    /**
     * Opens, appends and closes the file on every call, so each item is on disk before the cart
     * view reads it; clicking the same book twice writes two lines.
     */
    private void addToCart(String bookTitle, String bookDescription) {
        // true selects append mode, creating the file if it is absent; without it each click would
        // erase the earlier items.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(CART_FILE, true))) {
            // CartController splits on this " - " with limit 2, so a title must not contain " - "
            // itself or it would be cut at that point.
            String cartEntry = bookTitle + " - " + bookDescription;
            writer.write(cartEntry);
            // newLine writes the platform line separator; readLine on the cart side accepts both
            // \n and \r\n.
            writer.newLine();
            System.out.println("Added to cart: " + bookTitle + " with description: " + bookDescription);
        } catch (IOException e) {
            // Errors are printed and swallowed, so the handler returns normally and the user sees
            // no sign that the item was not added.
            System.err.println("Failed to add item to cart: " + e.getMessage());
        }
    }
}
