// The library's example: a host program's window wiring the file-open panel and a password-strength bar.
import ggui.PasswordQuality;
import ggui.giesacloudfs.GuiSupportOpen;
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.*;

public class OpenExample {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JButton open = new JButton("Open"), view = new JButton("View"), up = new JButton("Up");
            JLabel path = new JLabel(), preview = new JLabel();
            JList<String> prefered = new JList<>(), selection = new JList<>();
            JProgressBar bar = new JProgressBar(), strength = new JProgressBar();
            JPasswordField password = new JPasswordField();
            GuiSupportOpen panel = new GuiSupportOpen(open, view, up, path, prefered, selection, bar, preview);
            PasswordQuality quality = new PasswordQuality(strength);

            open.addActionListener(e -> System.out.println(panel.GetResult().retVar));
            view.addActionListener(e -> panel.EventButtonView());
            up.addActionListener(e -> panel.EventButtonUp());
            prefered.addListSelectionListener(e -> panel.EventListPrefered());
            selection.addListSelectionListener(e -> panel.EventListSelection());
            password.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    quality.Check(new String(password.getPassword()));
                }
            });

            JPanel top = new JPanel(new BorderLayout());
            top.add(up, BorderLayout.WEST);
            top.add(path);
            JPanel bottom = new JPanel(new GridLayout(2, 3));
            for (JComponent c : new JComponent[]{bar, open, view, new JLabel("Password"), password, strength}) {
                bottom.add(c);
            }
            JFrame frame = new JFrame("Open");
            frame.add(top, BorderLayout.NORTH);
            frame.add(new JScrollPane(prefered), BorderLayout.WEST);
            frame.add(new JScrollPane(selection));
            frame.add(preview, BorderLayout.EAST);
            frame.add(bottom, BorderLayout.SOUTH);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setSize(900, 450);
            frame.setVisible(true);
        });
    }
}
