package ggui;

import static org.junit.Assert.*;

import javax.swing.JProgressBar;
import org.junit.Test;

public class PasswordQualityTest {

    @Test
    public void ScoresLengthDigitsAndLowerCase() {
        JProgressBar bar = new JProgressBar();
        PasswordQuality quality = new PasswordQuality(bar);
        String[] passwords = {"ABCDEFGH", "abc", "A1", "ABCDEFGHI", "ABCDEFGHIJK", "abcdefgh1jk"};
        int[] points = {0, 1, 1, 2, 3, 5};
        for (int i = 0; i < passwords.length; i++) {
            quality.Check(passwords[i]);
            assertEquals(passwords[i], points[i], bar.getValue());
            assertEquals(5, bar.getMaximum());
        }
    }
}
