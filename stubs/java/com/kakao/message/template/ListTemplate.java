/*
 * Stand-in for the Kakao link SDK (com.kakao.*), which no registry serves: a template is built as
 * given and sent on as a plain-text share intent (ACTION_SEND) instead of through KakaoTalk.
 */
package com.kakao.message.template;

import java.util.ArrayList;
import java.util.List;

/** A header over several contents, with buttons. */
public class ListTemplate extends TemplateParams {
    private final String headerTitle;
    private final LinkObject headerLink;
    private final List<ContentObject> contents;
    private final List<ButtonObject> buttons;

    private ListTemplate(Builder builder) {
        headerTitle = builder.headerTitle;
        headerLink = builder.headerLink;
        contents = builder.contents;
        buttons = builder.buttons;
    }

    public static Builder newBuilder(String headerTitle, LinkObject headerLink) {
        return new Builder(headerTitle, headerLink);
    }

    /**
     * The Kakao SDK's ListTemplate is serialized to JSON for KakaoTalk, but this stub renders it
     * as lines of plain text: the header, each content and then each button, in the order they
     * were added.
     */
    @Override
    public String toText() {
        StringBuilder text = new StringBuilder();
        appendLine(text, headerTitle);
        appendLine(text, headerLink == null ? null : headerLink.target());
        for (ContentObject content : contents) {
            content.appendTo(text);
        }
        for (ButtonObject button : buttons) {
            button.appendTo(text);
        }
        return text.toString();
    }

    public static class Builder {
        private final String headerTitle;
        private final LinkObject headerLink;
        private final List<ContentObject> contents = new ArrayList<>();
        private final List<ButtonObject> buttons = new ArrayList<>();

        Builder(String headerTitle, LinkObject headerLink) {
            this.headerTitle = headerTitle;
            this.headerLink = headerLink;
        }

        public Builder addContent(ContentObject content) {
            contents.add(content);
            return this;
        }

        public Builder addButton(ButtonObject button) {
            buttons.add(button);
            return this;
        }

        public ListTemplate build() {
            return new ListTemplate(this);
        }
    }
}
