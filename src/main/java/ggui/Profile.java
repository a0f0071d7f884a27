/*
 * Supplies fixed name, version, license, category and limit values for the application, handing
 * itself to a new GProfile at construction.
 */
package ggui;

import gbase.GProfile;
import gbase.ProfileInterface;

public class Profile implements ProfileInterface {
    public Profile(){
        // The instance is passed to GProfile before the constructor finishes, so the getters must
        // not depend on instance state.
        new GProfile(this);
    }
    @Override
    public String GetHumanAppName() {
        return "GiesaGuiFramework";
    }

    public String GetAppName() {
        return "giesaguiframework";
    }

    @Override
    public String Version() {
        return "0.1.0";
    }

    public String GetLicenseComment() {
        return "GNU GPL v3";
    }

    public String GetLicense() {
        return "GNU GPL v3";
    }

    public String MandatoryAccessControl() {
        return "ALLOW *";
    }

    public int MaxClients() {
        return 1000;
    }

    public String GetCategory() {
        return "Development";
    }
    
}
