/*
 * Shows the cart as a four-column table built from the lines of cart.txt, which the shop screen
 * appends to and checkout truncates. Loading happens once, in initialize, after the columns are
 * bound to Item properties; the header buttons and the title only switch the root view through
 * App.setRoot.
 */
package com.example;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.MouseEvent;

public class CartController {
    /**
     * Relative path, so it resolves against the working directory; it must match the name the shop
     * and checkout code write to.
     */
    private static final String CART_FILE = "cart.txt";

    @FXML
    private Button cartBtn;

    @FXML
    private Button loginBtn;

    @FXML
    private Button btnCheckOut;

    @FXML
    private TableView<Item> cartContent;

    @FXML
    private TableColumn<Item, String> nameColumn;

    @FXML
    private TableColumn<Item, String> descriptionColumn;

    @FXML
    private TableColumn<Item, Integer> quantityColumn;

    @FXML
    private TableColumn<Item, Double> priceColumn;

    @FXML
    private Label cartTitle;

    @FXML
    private Label mainTitle;

    /**
     * Backing list handed to the table in initialize, so rows added to it later show up without
     * another setItems call.
     */
    private final ObservableList<Item> cartItems = FXCollections.observableArrayList();

    @FXML
    void handleTitleClick(MouseEvent event) throws IOException {
        App.setRoot("shop");
    }

    @FXML
    public void initialize() {
        // PropertyValueFactory looks up an Item accessor by this name, so renaming one leaves its
        // column empty.
        nameColumn.setCellValueFactory(new PropertyValueFactory<>("name"));
        descriptionColumn.setCellValueFactory(new PropertyValueFactory<>("description"));
        quantityColumn.setCellValueFactory(new PropertyValueFactory<>("quantity"));
        priceColumn.setCellValueFactory(new PropertyValueFactory<>("price"));

        loadCartItemsFromFile();
        cartContent.setItems(cartItems);
    }

    private void loadCartItemsFromFile() {
        try (BufferedReader reader = new BufferedReader(new FileReader(CART_FILE))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Limit 2 splits only at the first separator: "A - b - c" gives name "A" and
                // description "b - c"; a line without " - " yields one part and is skipped.
                String[] parts = line.split(" - ", 2);
                if (parts.length == 2) {
                    String name = parts[0].trim();
                    String description = parts[1].trim();
                    // Every row gets quantity 1 and price 9.99, and a title added twice becomes
                    // two separate rows.
                    cartItems.add(new Item(name, description, 1, 9.99));
                }
            }
        } catch (IOException e) {
            // A missing file raises FileNotFoundException, an IOException, so a never-created cart
            // only prints this and shows no rows.
            System.err.println("Error loading cart items: " + e.getMessage());
        }
    }

    @FXML
    private void handleCartButton(ActionEvent event) throws IOException {
        App.setRoot("cart");
    }

    @FXML
    private void handleLoginButton(ActionEvent event) throws IOException {
        App.setRoot("login");
    }

    @FXML
    private void handleCheckOutButton(ActionEvent event) throws IOException {
        App.setRoot("checkOut");
    }
}
