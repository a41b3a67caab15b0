package ebook.generico.the.secret.of.success;

/**
 * One chapter entry of res/raw/rss: the title shown in the list and the file identifier that
 * WebViewActivity turns into the raw resource "a" + fileName.
 */
public class RssItem {
    private String description;
    private String fileName;

    public RssItem(String description, String fileName) {
        this.description = description;
        this.fileName = fileName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
