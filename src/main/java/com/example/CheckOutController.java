/*
 * Collects shipping and card details, checks only that every field is filled, and on success
 * empties the cart file and returns to the shop. initialize fills and preselects the country list
 * before the user can submit. The payment buttons only log which one was clicked, and the other
 * header handlers switch views through App.setRoot.
 */
package com.example;

import java.io.FileWriter;
import java.io.IOException;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;

public class CheckOutController {

    @FXML
    private Label mainTitle;
    @FXML
    private Button cartBtn;
    @FXML
    private Button loginBtn;
    @FXML
    private Label checkoutHeader;
    @FXML
    private Label paymentTitle;
    @FXML
    private Label paymentSubtitle;
    @FXML
    private Button creditCard;
    @FXML
    private Button bill;
    @FXML
    private Button paypal;
    @FXML
    private TextField fullNameField;
    @FXML
    private TextField addressField;
    @FXML
    private TextField cityField;
    @FXML
    private TextField zipField;
    @FXML
    private ComboBox<String> countryComboBox;
    @FXML
    private TextField cardNumberField;
    @FXML
    private TextField cardHolderNameField;
    @FXML
    private TextField expiryDateField;
    @FXML
    private PasswordField cvvField;
    @FXML
    private Button submitButton;

    public void initialize() {
        // Selecting the first entry gives the combo a value up front, so country is "United
        // States" unless the user changes it.
        countryComboBox.getItems().addAll("United States", "Canada", "United Kingdom", "Germany", "Australia");
        countryComboBox.getSelectionModel().selectFirst();
    }

    @FXML
    void handleTitleClick(MouseEvent event) throws IOException {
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

    @FXML
    private void handlePaymentMethod(ActionEvent event) {
        // The cast assumes the event comes from a Button; getId returns that button's fx:id, for
        // example "paypal".
        Button clickedButton = (Button) event.getSource();
        System.out.println("Selected payment method: " + clickedButton.getId());
    }

    @FXML
    private void handleSubmit(ActionEvent event) throws IOException {
        System.out.println("Submit button clicked.");

        String fullName = fullNameField.getText();
        String address = addressField.getText();
        String city = cityField.getText();
        String zip = zipField.getText();
        String country = countryComboBox.getValue();

        String cardNumber = cardNumberField.getText();
        String cardHolderName = cardHolderNameField.getText();
        String expiryDate = expiryDateField.getText();
        String cvv = cvvField.getText();

        // isEmpty treats whitespace as content, so " " passes. The card fields are checked for
        // emptiness only, not for format, and country is checked last because || stops at the
        // first empty field.
        if (fullName.isEmpty() || address.isEmpty() || city.isEmpty() || zip.isEmpty() ||
                cardNumber.isEmpty() || cardHolderName.isEmpty() || expiryDate.isEmpty() || cvv.isEmpty() ||
                country.isEmpty()) {

            Alert alert = new Alert(Alert.AlertType.ERROR, "Please fill out all fields.", ButtonType.OK);
            // showAndWait blocks until OK is pressed, so the error leaves every field as typed and
            // nothing is written.
            alert.showAndWait();
            return;
        }

        Alert alert = new Alert(Alert.AlertType.INFORMATION, "Form submitted successfully.", ButtonType.OK);
        // The cart is truncated and the view switched only after the user dismisses this message.
        alert.showAndWait();

        // Opening without append truncates the cart file, emptying the cart
        new FileWriter("cart.txt", false).close();

        // Reached only if truncating the cart file threw no IOException; otherwise the exception
        // leaves the handler and the shop view is not shown.
        App.setRoot("shop");
    }

}
