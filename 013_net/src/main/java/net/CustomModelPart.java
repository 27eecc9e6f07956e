// CustomModelPart: 013's name for the plain model (001's BaseModel) that a custom entity model's parts are parsed into.
package net;

public class CustomModelPart extends BaseModel {
}
