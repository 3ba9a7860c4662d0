/*
 * Stand-in for the Kakao link SDK (com.kakao.*), which no registry serves: a template is built as
 * given and sent on as a plain-text share intent (ACTION_SEND) instead of through KakaoTalk.
 */
package com.kakao.message.template;

/** A button under the message: its title and link. */
public class ButtonObject {
    private final String title;
    private final LinkObject link;

    public ButtonObject(String title, LinkObject link) {
        this.title = title;
        this.link = link;
    }

    void appendTo(StringBuilder text) {
        String target = link == null ? null : link.target();
        TemplateParams.appendLine(text, target == null ? title : title + " " + target);
    }
}
