/*
 * Checks a typed email and password against the single account held in App.account, which
 * registration sets, and opens the shop on a match. handleLoginButtonClick reads both fields, asks
 * validateCredentials, and shows a success or error alert. The remaining handlers only switch
 * views through App.setRoot.
 */
package com.example;

import java.io.IOException;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class LoginController {
    @FXML
    private Button cartBtn;

    @FXML
    private VBox contactUs;

    @FXML
    private VBox followUs;

    @FXML
    private VBox footer;

    @FXML
    private Label footerAbout;

    @FXML
    private Label footerBluesky;

    @FXML
    private Label footerContact;

    @FXML
    private VBox footerCopy;

    @FXML
    private Label footerCopyText;

    @FXML
    private Label footerEmail;

    @FXML
    private Label footerFacebook;

    @FXML
    private Label footerHeading2;

    @FXML
    private Label footerHeading3;

    @FXML
    private Label footerHome;

    @FXML
    private Label footerInstagram;

    @FXML
    private HBox footerLinks;

    @FXML
    private Label footerPhone;

    @FXML
    private Label footerText;

    @FXML
    private VBox formFields;

    @FXML
    private Label formTitle;

    @FXML
    private HBox header;

    @FXML
    private Button loginBtn;

    @FXML
    private Button loginButton;

    @FXML
    private VBox loginForm;

    @FXML
    private GridPane main;

    @FXML
    private Label mainTitle;

    @FXML
    private PasswordField passwordInput;

    @FXML
    private Label passwordLabel;

    @FXML
    private VBox quickLinks;

    @FXML
    private Button registerButton;

    @FXML
    private TextField usernameInput;

    @FXML
    private Label usernameLabel;

    @FXML
    void handleLoginButton(ActionEvent event) {

    }

    @FXML
    void handleRegisterButtonClick(ActionEvent event) throws IOException {
        App.setRoot("register");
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
    private void handleLoginButtonClick(ActionEvent event) throws IOException {
        // Both values are used exactly as typed, with no trimming, so a trailing space makes the
        // match fail.
        String username = usernameInput.getText();
        String password = passwordInput.getText();

        if (validateCredentials(username, password)) {
            Alert alert = new Alert(Alert.AlertType.INFORMATION, "Login Successful.", ButtonType.OK);
            alert.showAndWait();
            // The shop view appears only after the success alert is dismissed.
            App.setRoot("shop");
        } else {
            Alert alert = new Alert(Alert.AlertType.ERROR, "Invalid email or password.", ButtonType.OK);
            alert.showAndWait();
        }
    }

    private boolean validateCredentials(String username, String password) {
        // Until an account has been registered in this run, App.account is null and every login
        // attempt fails here.
        if (App.account == null) {
            return false;
        }
        if (App.account.getEmail().equals(username) && App.account.getPassword().equals(password)) {
            return true;
        }
        return false;
    }
}
