package ggui;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

// A window listing ReportGui's log, newest first
public class GuiLog extends JFrame {

    public GuiLog() {
        super("Log");
        add(new JScrollPane(new JList<>(new ReportGui().GetLog().toArray())));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(600, 400);
    }
}
