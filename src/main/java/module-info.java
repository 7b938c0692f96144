/**
 * Requires the JavaFX controls and FXML modules and opens com.example for FXML injection.
 */
module com.example {
    requires javafx.controls;
    requires javafx.fxml;
    requires transitive javafx.graphics;

    opens com.example to javafx.fxml;

    exports com.example;
}
