/*
 * Handles a downloaded encrypted magic script: it checks that the body decrypts, writes the body
 * to a private file, and only after a successful write stores the decrypted text and the new
 * version.
 */
package app.checkout;

public class JsonFileCallback implements ResponseCallback {

  public final CheckoutContext state;
  public final String version;

  @Override
  public void onResponse(ResponseData responseData) {
    boolean fileStatus;
    if (responseData.body != null) {
      String decryptedText = CheckoutUtils.decrypt(responseData.body);
      if (decryptedText != null) {
        String fileName = CheckoutUtils.buildFileName(version, ConfigProvider.getConfig().magicJsPath);
        // The encrypted body is saved, not decryptedText, so readers such as readEncryptedFile
        // must decrypt it again.
        fileStatus = CheckoutUtils.saveFile(state.activity, fileName, responseData.body);
        if (fileStatus) {
          // If file saved successfully, update magicVersion
          state.magicVersion = decryptedText;
          PrefsStore.putString(state.activity, "magic_version", version);
        }
      }
    }
  }

  public JsonFileCallback(CheckoutContext state, String newMagicVersion) {
    this.state = state;
    this.version = newMagicVersion;
  }
}
