/*
 * Checks the shop view. It expects eight cards titled in a fixed order, add-to-cart buttons that
 * append one line each to cart.txt, and header links that move between screens. Each test starts
 * on the shop with cart.txt deleted.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javafx.scene.control.TextArea;
import org.junit.jupiter.api.Test;

class ShopTest extends BookshopTest {

    @Test
    void opensOnTheShopWithTheEightBooks() {
        // rangeClosed includes card 8, covering all eight cards.
        List<String> titles = IntStream.rangeClosed(1, 8)
                .mapToObj(i -> lookup("#cardText" + i).queryAs(TextArea.class).getText())
                .collect(Collectors.toList());
        assertEquals(List.of("Lord of the Rings", "The Wheel of Time", "The Chronicles of Narnia",
                "The Earthsea Cycle", "The First Law Trilogy", "The Kingkiller Chronicle",
                "The Mistborn Series", "The Stormlight Archive"), titles);
    }

    @Test
    void addToCartAppendsOneLinePerClick() throws Exception {
        // Clicking card 5 before card 2 shows that lines follow click order, not card order.
        clickOn("#cardBtn5");
        clickOn("#cardBtn2");
        List<String> lines = Files.readAllLines(CART);
        assertEquals(2, lines.size());
        // Each line begins with the title, a dash and the description.
        assertTrue(lines.get(0).startsWith("The First Law Trilogy - A grimdark"));
        assertTrue(lines.get(1).startsWith("The Wheel of Time - A sprawling"));
    }

    @Test
    void headerOfEveryScreenGoesToShopCartAndLogin() {
        // Each pair names a control to click and one that must then be visible. The route visits
        // every screen so that each screen's header links are exercised.
        String[][] steps = {
            {"#loginBtn", "#loginButton"}, {"#cartBtn", "#cartContent"}, {"#btnCheckOut", "#submitButton"},
            {"#loginBtn", "#loginButton"}, {"#registerButton", "#createAccountButton"},
            {"#cartBtn", "#cartContent"}, {"#mainTitle", "#cardBtn1"}
        };
        // Steps run in order, each starting from the screen the previous step left.
        for (String[] step : steps) {
            clickOn(step[0]);
            assertTrue(shows(step[1]), step[0] + " should lead to " + step[1]);
        }
    }
}
