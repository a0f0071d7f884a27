/*
 * Holds one package description and moves it between a file on disk and the package builder. Read
 * replaces the held description with one parsed from the file's text, Save writes it back only
 * when it is complete, and Make hands the current description to the builder. Each method returns
 * an empty InfoRet on success, or one that names this class and the method, wrapping the
 * lower-level result or a message.
 */
package ggui.repository;

import gbase.ArrayString;
import gbase.ConfArray;
import gbase.InfoRet;
import gbase.InfoRetString;
import gbase.MAC;
import gbase.VFS;

import ggui.Profile;

import servicepackages.PackageApp;
import servicepackages.PackageMakeInfo;

public class Deb
{
    private final String ClassName = "Deb";
    private final VFS vfs = new VFS();
    public PackageMakeInfo infoPackage = new PackageMakeInfo();
    
    public ConfArray ConfTmp(MAC mac) {
        return new ConfArray(mac, new Profile(), "/var/log/lastpackagesuesd", new ArrayString());
    }
    
    public InfoRet Read(MAC mac, String FileName) {
        InfoRetString s = vfs.FileGet(mac, FileName);
        if ( s.noFault() ) {
            // The held description is replaced before the readiness check, so reading an
            // incomplete file still overwrites it even though Read then reports a fault.
            this.infoPackage = new PackageMakeInfo( s.retVar );
            if ( infoPackage.isReady() ) {
                return new InfoRet();
            } else {
                return new InfoRet(ClassName, "Read", "Not complete", false);
            }
        }
        else
        {
            return new InfoRet(ClassName, "Read", s);
        }
    }
    
    public InfoRet Save(MAC mac, String FileName) {
        InfoRet job;
        // Nothing is written while the description is incomplete, and the fault message appends
        // the isReadyHuman text.
        if ( this.infoPackage.isReady() ) {
        job = vfs.FileSet(mac, FileName, this.infoPackage.toString() );
        if ( job.noFault() )
            return new InfoRet();
        else
            return new InfoRet(ClassName, "Save", job);
        
        } else {
            return new InfoRet(ClassName, "Save", "Incomplete informations:" + this.infoPackage.isReadyHuman(), false);
        }
    }
    
    public InfoRet Make(MAC mac) {
        PackageApp app = new PackageApp("");
        InfoRet job = app.Make(mac, this.infoPackage);
        if ( job.noFault() )
            return new InfoRet();
        else
            return new InfoRet(ClassName, "Make", job);
    }
}
