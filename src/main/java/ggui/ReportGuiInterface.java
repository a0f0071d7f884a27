/*
 * Receives each report entry; ReportGui passes an empty icon name when logging.
 */
package ggui;

public interface ReportGuiInterface {
    public void Notify(String name, String desc, String nameicon);
}
