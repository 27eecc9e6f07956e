// ToggleSetting: 013's name for the plain model (001's BaseModel) that a screen element's part is parsed into.
package net;

public class ToggleSetting extends BaseModel {
}
