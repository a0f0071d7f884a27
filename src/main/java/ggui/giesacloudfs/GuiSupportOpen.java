/*
 * Drives a Swing file picker built from widgets supplied by the caller: a list of top-level
 * folders, a list of the current folder's entries, a path label, a progress bar, a preview label
 * and open, view and up buttons. actualpath holds the folder being shown; every navigation event
 * updates it and calls Render to refill both lists. Clicking a file stores its full path in
 * result, enables the buttons and previews images and PDFs from a temporary copy; GetResult hands
 * that path back.
 */
package ggui.giesacloudfs;

import gbase.ArrayString;
import gbase.GString;
import gbase.InfoRet;
import gbase.InfoRetString;
import gbase.InfoTransfertConsole;
import gbase.MAC;
import gbase.VFS;

import ggui.InfoTransfertGui;
import ggui.MsgBox;
import ggui.Open;

import graphic2d.Image;
import graphic2d.PDF;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JProgressBar;

import localutils.osusers.OsUsers;
import localutils.tmp.Tmp;

public class GuiSupportOpen {

    private String ClassName = "GuiSupportOpen";
    private MAC cmac = new MAC("ggui.GuiSupportOpen");
    /**
     * Always ends with /, since entry names are appended to it directly.
     */
    private String actualpath = "/";
    /**
     * Path of the last file clicked; empty until then, and never reset when moving to another
     * folder.
     */
    private String result = "";

    private final JButton open;
    private final JButton view;
    private final JButton up;
    private final JLabel labelPath;
    private final JLabel preview;
    private final JList<String> listPrefered;
    private final JList<String> listSelection;
    private final JProgressBar bar;

    public GuiSupportOpen(JButton fopen, JButton fview, JButton fup, JLabel flabelPath, JList<String> flistPrefered, JList<String> flistSelection, JProgressBar fbar, JLabel fpreview) {
        open = fopen;
        view = fview;
        up = fup;
        labelPath = flabelPath;
        listPrefered = flistPrefered;
        listSelection = flistSelection;
        bar = fbar;
        preview = fpreview;

        preview.setText("Preview");
        preview.setOpaque(true);
        preview.setBackground(Color.white);

        // Open and view stay disabled until a file, not a folder, is selected.
        open.setEnabled(false);
        view.setEnabled(false);

        // Start from the home folder of the running user
        OsUsers users = new OsUsers();
        actualpath = "/home/" + users.getRunningUser() + "/";

        Render(cmac, actualpath);
    }

    public void ColorSetForeground(Color c) {
        labelPath.setForeground(c);
    }

    public InfoRetString GetResult() {
        // The nothing-selected case both informs the user and returns a fault, so callers only
        // need to check noFault.
        if (result.isEmpty()) {
            new MsgBox("Error", "You must select a file before click open");
            return new InfoRetString(ClassName, "GetResult", "Not file selected", false);
        } else {
            return new InfoRetString(result);
        }
    }

    private void Render(MAC mac, String path) {
        labelPath.setText(path);

        VFS vfs = new VFS();
        // The prefered list always shows the entries of /, whatever folder is open; a listing
        // fault is shown but the returned list is still used.
        ArrayString list = vfs.FolderList(mac, new InfoTransfertConsole(), "/");
        if (!list.noFault()) {
            new MsgBox(list);
        }
        listPrefered.setListData(list.toArray());

        InfoTransfertGui progress = new InfoTransfertGui(bar);
        progress.EventEndHide=true;
        // Only the current folder listing reports progress to the bar.
        list = vfs.FolderList(mac, progress, path);
        if (!list.noFault()) {
            new MsgBox(list);
        }
        // Remove hidden items (starting with .)
        for (int i = list.Size() - 1; i >= 0; i--) {
            if (list.Get(i).startsWith(".")) {
                list.Kill(i);
            }
        }
        listSelection.setListData(list.toArray());
    }

    public void EventListPrefered() {
        if (listPrefered.getSelectedValue() != null) {
            // click a prefered path, so reset actualpath
            actualpath = "/" + listPrefered.getSelectedValue() + "/";
            Render(cmac, actualpath);
        }
    }

    public void EventButtonUp() {
        // Drops the last path segment and restores the trailing slash, moving to the parent
        // folder.
        ArrayString items = new ArrayString(actualpath, "/");
        if (!items.IsEmpty()) {
            items.Kill(items.Size() - 1);
        }
        actualpath = items.toString("/") + "/";
        Render(cmac, actualpath);
    }

    public void EventButtonView() {
        Open.openSystemSpecific(result);
    }

    public void EventListSelection() {
        if (listSelection.getSelectedValue() != null) {
            VFS vfs = new VFS();
            // Existence as a folder decides the branch; with actualpath /home/u/ and entry pics it
            // tests /home/u/pics/ and, if true, descends there.
            if (vfs.FolderExist(cmac, actualpath + listSelection.getSelectedValue() + "/").retVar) {
                // Click on a folder, so save path and render
                actualpath = actualpath + listSelection.getSelectedValue() + "/";
                view.setEnabled(false);
                open.setEnabled(false);
                Render(cmac, actualpath);
            } else {
                view.setEnabled(true);
                open.setEnabled(true);
                result = actualpath + listSelection.getSelectedValue();
                // Extension matching is case-insensitive, so photo.JPG is previewed too; any other
                // file clears the preview.
                if (result.toLowerCase().endsWith(".png")
                        || result.toLowerCase().endsWith(".jpg")
                        || result.toLowerCase().endsWith(".jpeg")
                        || result.toLowerCase().endsWith(".pdf")) {
                    LoadImage(cmac, result);
                } else {
                    ResetImage();
                }
            }
        }
    }

    private void ResetImage() {
        try {
            preview.setIcon(null);
            preview.setText("Preview");
        } catch (Exception e) {

        }
    }

    public void LoadImage(MAC mac, String pathImg) {
        VFS vfs = new VFS();

        String extension = vfs.Extends.GetFileExtension(pathImg);

        // Missing files and files under /giesacloud/ leave the preview as it was.
        if (vfs.FileExist(cmac, pathImg).retVar && !pathImg.startsWith("/giesacloud/")) {
            Tmp tmp = new Tmp();
            InfoRetString tmpPath = tmp.GetTmpPath(mac, ClassName);
            if (tmpPath.noFault()) {
                // Work on a temporary copy of the file, removed at the end
                GString gs = new GString();
                String rnd = gs.GenerateUUID(1);
                InfoRet copy = vfs.FileCopy(mac, new InfoTransfertConsole(), pathImg, tmpPath.retVar + rnd + "." + extension);
                if (copy.noFault()) {
                    if (pathImg.toLowerCase().endsWith(".jpg")
                            || pathImg.toLowerCase().endsWith(".jpeg")
                            || pathImg.toLowerCase().endsWith(".png")) {
                        Image img = new Image();
                        // Scales the temporary copy to 320 by 240 before it is loaded as the icon.
                        InfoRet resize = img.Resize(mac, 320, 240, tmpPath.retVar + rnd + "." + extension, false);
                        preview.setIcon(new ImageIcon(vfs.GetAfterSanitize(mac, tmpPath.retVar + rnd + "." + extension)));
                        preview.setText("");
                        resize.CDispose();
                    } else if (pathImg.toLowerCase().endsWith(".pdf")) {
                        PDF pdf = new PDF();
                        // Makes a png thumbnail of size 240 from the copy; a fault shows a text
                        // message instead of an icon.
                        InfoRetString thumbnail = pdf.MakeThumbnail(mac, tmpPath.retVar + rnd + "." + extension, 240, "png");
                        if (thumbnail.noFault()) {
                            preview.setIcon(new ImageIcon(vfs.GetAfterSanitize(mac, thumbnail.retVar)));
                            preview.setText("");
                        } else {
                            preview.setText("PDF imagemagick manipulation is disabled");
                        }
                    }

                }
                copy.CDispose();
                // The temporary copy is deleted whenever a temp path was obtained, whether or not
                // the copy or preview succeeded.
                vfs.FileKillIfExist(cmac, tmpPath.retVar + rnd + "." + extension);
                gs.CDispose();
            }
            tmp.CDispose();
        }

        vfs.CDispose();
    }
}
