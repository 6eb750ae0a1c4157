// Stands in for appcompat's AlertController.AlertParams (not public in the served appcompat), under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// The message and cancelable flag that DialogBuilder reads.
package appcompat;

public class AlertParams {
    public CharSequence message;
    public boolean cancelable = true;
}
