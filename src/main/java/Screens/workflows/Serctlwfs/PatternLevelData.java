/*
 * Immutable carrier for five string codes, set once by the constructor and read back through
 * getters.
 */
package Screens.workflows.Serctlwfs;

public class PatternLevelData {
  private String useCode = "";
  private String labelCode = "";
  private String radioBtnCode = "";
  private String continuousCode = "";
  private String limitCode = "";

  public PatternLevelData(String useCode, String labelCode, String radioBtnCode,
      String continuousCode, String limitCode) {
    // The one constructor overwrites every empty-string default, so values are exactly what the
    // caller passed, null included.
    this.useCode = useCode;
    this.labelCode = labelCode;
    this.radioBtnCode = radioBtnCode;
    this.continuousCode = continuousCode;
    this.limitCode = limitCode;
  }

  public String getUseCode() {
    return useCode;
  }

  public String getLabelCode() {
    return labelCode;
  }

  public String getRadioBtnCode() {
    return radioBtnCode;
  }

  public String getContinuousCode() {
    return continuousCode;
  }

  public String getLimitCode() {
    return limitCode;
  }
}
