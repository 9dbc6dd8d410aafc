/*
 * Callback that receives the zero-based position of a clicked list row.
 */
package app.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
