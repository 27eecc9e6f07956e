package Taltadex;

class SearchListener implements ClickListener2 {

    final ClickGuiScreen outer;
    final TextBox    input;

    SearchListener(ClickGuiScreen outer, TextBox input) {
        this.outer = outer;
        this.input = input;
    }

    @Override
    public void onRelease(SettingsHolder clickComponent) {

    }

    @Override
    public void onClick(SettingsHolder clickComponent) {

        if (!input.getText().replaceAll(" ", "").equals("")) {

            Updater.getEventBus();

            ClickGuiScreen.instances.add(new Menu(input.getText(), false));

            MenuConfig.save();
            input.setText("");
        }
    }
}
