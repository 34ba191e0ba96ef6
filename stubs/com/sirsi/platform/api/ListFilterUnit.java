// Stand-in for the host platform: a list builder whose choices a lookup field offers (a BuildVerifyList the field asks when it is drawn).
package com.sirsi.platform.api;

import com.sirsi.platform.wizard.BuildVerifyList;

public abstract class ListFilterUnit extends BuildVerifyList {
}
