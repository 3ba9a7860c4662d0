/*
 * Stand-in for the Kakao link SDK (com.kakao.*), which no registry serves: a template is built as
 * given and sent on as a plain-text share intent (ACTION_SEND) instead of through KakaoTalk.
 */
package com.kakao.message.template;

import java.util.ArrayList;
import java.util.List;

/** An address with a content and buttons. */
public class LocationTemplate extends TemplateParams {
    private final String address;
    private final String addressTitle;
    private final ContentObject content;
    private final List<ButtonObject> buttons;

    private LocationTemplate(Builder builder) {
        address = builder.address;
        addressTitle = builder.addressTitle;
        content = builder.content;
        buttons = builder.buttons;
    }

    public static Builder newBuilder(String address, ContentObject content) {
        return new Builder(address, content);
    }

    @Override
    public String toText() {
        StringBuilder text = new StringBuilder();
        content.appendTo(text);
        appendLine(text, addressTitle);
        appendLine(text, address);
        for (ButtonObject button : buttons) {
            button.appendTo(text);
        }
        return text.toString();
    }

    public static class Builder {
        private final String address;
        private final ContentObject content;
        private final List<ButtonObject> buttons = new ArrayList<>();
        private String addressTitle;

        Builder(String address, ContentObject content) {
            this.address = address;
            this.content = content;
        }

        public Builder setAddressTitle(String addressTitle) {
            this.addressTitle = addressTitle;
            return this;
        }

        public Builder addButton(ButtonObject button) {
            buttons.add(button);
            return this;
        }

        public LocationTemplate build() {
            return new LocationTemplate(this);
        }
    }
}
