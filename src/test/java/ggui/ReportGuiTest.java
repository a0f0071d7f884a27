package ggui;

import static org.junit.Assert.*;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JList;
import javax.swing.JScrollPane;
import org.junit.Test;

public class ReportGuiTest {

    @Test
    public void KeepsNotifiesShowsAndStartsOver() {
        List<String> heard = new ArrayList<>();
        ReportGui report = new ReportGui((name, desc, icon) -> heard.add(name + " -> " + desc));
        report.Clear();
        report.Bug("A", "b", "bug");
        report.Error("C", "d", "error");
        report.Log("name", "text");
        assertEquals(List.of("A.b -> bug", "C.d -> error", "name -> text"), heard);
        assertEquals("name -> text|C.d -> error|A.b -> bug", report.GetLog().toString("|"));
        report.ShowGuiLog();
        GuiLog window = (GuiLog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof GuiLog && w.isVisible()).findFirst().get();
        JList<?> list = (JList<?>) ((JScrollPane) window.getContentPane().getComponent(0)).getViewport().getView();
        assertEquals("name -> text", list.getModel().getElementAt(0));
        assertEquals(3, list.getModel().getSize());
        // Past 2000 lines it starts over
        while (report.GetLog().Size() < 2001) {
            report.Log("n", "");
        }
        report.Log("n", "last");
        assertEquals("n -> last", report.GetLog().toString("|"));
        report.Clear();
        assertTrue(report.GetLog().IsEmpty());
    }
}
