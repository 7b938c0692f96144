/*
 * Starts the JavaFX bookshop in a 900 by 640 window on the shop view. It changes screens by
 * replacing the root of that one scene with a freshly loaded FXML view, and the static account
 * field holds at most one customer for every view.
 */
package com.example;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class App extends Application {
    static Account account;

    private static Scene scene;

    @Override
    public void start(Stage stage) throws IOException {
        scene = new Scene(loadFXML("shop"), 900, 640);
        stage.setScene(scene);
        stage.show();
    }

    /**
     * Works only after start has set scene. Each call loads the view anew, so every screen opens
     * with fresh controls.
     */
    static void setRoot(String fxml) throws IOException {
        scene.setRoot(loadFXML(fxml));
    }

    private static Parent loadFXML(String fxml) throws IOException {
        // A name such as "shop" resolves to shop.fxml beside App's class.
        return new FXMLLoader(App.class.getResource(fxml + ".fxml")).load();
    }

    public static void main(String[] args) {
        launch();
    }
}
