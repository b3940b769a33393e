/* Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener. */
package u5;

public interface d_2 {
    void onConsentInfoUpdateSuccess();
}
