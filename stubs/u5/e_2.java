/* Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener. */
package u5;

public interface e_2 {
    void onConsentInfoUpdateFailure(f_2 error);
}
