/*
 * Stand-in for the Kakao link SDK (com.kakao.*), which no registry serves: a template is built as
 * given and sent on as a plain-text share intent (ACTION_SEND) instead of through KakaoTalk.
 */
package com.kakao.message.template;

/** A message's content: title, image, description and link. */
public class ContentObject {
    private final String title;
    private final String imageUrl;
    private final String description;
    private final LinkObject link;

    private ContentObject(Builder builder) {
        title = builder.title;
        imageUrl = builder.imageUrl;
        description = builder.description;
        link = builder.link;
    }

    public static Builder newBuilder(String title, String imageUrl, LinkObject link) {
        return new Builder(title, imageUrl, link);
    }

    void appendTo(StringBuilder text) {
        TemplateParams.appendLine(text, title);
        TemplateParams.appendLine(text, description);
        TemplateParams.appendLine(text, imageUrl);
        TemplateParams.appendLine(text, link == null ? null : link.target());
    }

    public static class Builder {
        private final String title;
        private final String imageUrl;
        private final LinkObject link;
        private String description;

        Builder(String title, String imageUrl, LinkObject link) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        public Builder setDescrption(String description) {
            this.description = description;
            return this;
        }

        public Builder setImageWidth(int width) {
            return this;
        }

        public Builder setImageHeight(int height) {
            return this;
        }

        public ContentObject build() {
            return new ContentObject(this);
        }
    }
}
