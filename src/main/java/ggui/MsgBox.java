package ggui;

import gbase.InfoRet;
import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

// A small message window with an OK button; it is not modal, so the caller goes on at once
public class MsgBox extends JFrame {

    public MsgBox(String title, String msg) {
        super(title);
        JLabel text = new JLabel(msg, SwingConstants.CENTER);
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> dispose());
        add(text, BorderLayout.CENTER);
        add(ok, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    public MsgBox(InfoRet fault) {
        this("Error", fault.toString());
    }
}
