package listeners;

import models.TemplateInfo;

/**
 * Told by the template grid when a template is tapped, with its position and its template.
 */
public interface DownloadActionListener {
    void onTemplateClick(int position, TemplateInfo item);
}
