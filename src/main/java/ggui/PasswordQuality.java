/*
 * Scores a password from 0 to 5 and shows the score on the given progress bar each time Check is
 * called.
 */
package ggui;

import javax.swing.JProgressBar;

public class PasswordQuality {

    private final JProgressBar bar;
    public boolean EventEndHide=false;

    public PasswordQuality(JProgressBar fbar) {
        bar = fbar;
    }

    public void Check(String s) {
        int maxPoints = 5;
        int points = 0;
        // Length above 8 earns 2, above 10 one more, then one each for any digit and any lowercase
        // letter; "abcdefghij1" scores 5, "ABC" scores 0.
        if (s.length() > 8) {
            points = points + 2;
        }
        if (s.length() > 10) {
            points = points + 1;
        }
        if (Exist(s, '0', '9')) {
            points++;
        }
        if (Exist(s, 'a', 'z')) {
            points++;
        }

        bar.setMaximum(maxPoints);
        bar.setValue(points);
    }

    private boolean Exist(String s, char min, char max) {
        boolean found = false;
        for (int i = 0; i < s.length() && !found; i++) {
            if (s.charAt(i) >= min && s.charAt(i) <= max) {
                found = true;
            }
        }
        return found;
    }
}
