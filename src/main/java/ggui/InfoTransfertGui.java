package ggui;

import gbase.InfoTransfertConsole;
import javax.swing.JProgressBar;

// Shows a VFS operation's progress on a bar
public class InfoTransfertGui extends InfoTransfertConsole {

    private final JProgressBar bar;
    public boolean EventEndHide = false;

    public InfoTransfertGui(JProgressBar fbar) {
        bar = fbar;
    }

    @Override
    public void Progress(int percent) {
        bar.setVisible(true);
        bar.setMaximum(100);
        bar.setValue(percent);
    }

    @Override
    public void End() {
        if (EventEndHide) {
            bar.setVisible(false);
        }
    }
}
