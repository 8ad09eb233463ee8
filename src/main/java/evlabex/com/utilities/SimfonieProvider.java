/*
 * Subclasses FileProvider without changes, so it behaves exactly like FileProvider.
 */
package evlabex.com.utilities;

import androidx.core.content.FileProvider;

public class SimfonieProvider extends FileProvider {
}
