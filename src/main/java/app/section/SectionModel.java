/*
 * Marks the items of a sectioned list; Header carries the text of the row that opens a section.
 */
package app.section;

/** An item of a sectioned list. */
public interface SectionModel {
    /** The title row that starts a section. */
    final class Header implements SectionModel {
        public final String title;

        public Header(String title) {
            this.title = title;
        }
    }
}
