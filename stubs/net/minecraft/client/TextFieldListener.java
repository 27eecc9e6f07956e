// Stand-in for the game's text-field listener under the name part 002_app's TextInputField gives it.
package net.minecraft.client;

public interface TextFieldListener {
    void onTextChanged(int id, String text);
}
