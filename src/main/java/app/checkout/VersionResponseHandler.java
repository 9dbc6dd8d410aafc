/*
 * Compares the magic hash in a version JSON response with the stored one and, when they differ,
 * requests the magic script with a JsonFileCallback that saves it.
 */
package app.checkout;

public class VersionResponseHandler implements ResponseCallback {

  public final CheckoutContext state;

  /**
   * Gets current magic version from network response.
   *
   * @param responseData {@link ResponseData} object
   */
  @Override
  public void onResponse(ResponseData responseData) {
    if (responseData.body == null) {
      return;
    }
    try {
      String newMagicVersion = CheckoutUtils.getHashFromJson(responseData.body, "magic_version");
      // When no hash is stored, resolveHash falls back to the built-in default hash, so a first
      // run compares against that default.
      String oldMagicVersion = CheckoutUtils.resolveHash(state.activity, "magic_version");
      if (!oldMagicVersion.equals(newMagicVersion)) {
        AppConfig appConfig = ConfigProvider.getConfig();
        String url = appConfig.baseUrl + appConfig.magicJsPath;

        TaskRunner.request(url, new JsonFileCallback(state, newMagicVersion));
      }
    } catch (Exception e) {
      Analytics.logException(e, "error","Could not extract version from server json");
    }
  }

  public VersionResponseHandler(CheckoutContext state) {
    this.state = state;
  }
}
