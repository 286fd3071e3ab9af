/*
 * Holds ToneMath plus the metadata and RepoBuilder that a load callback publishes across threads.
 */
package app.emoji;

import common.RepoBuilder;

public final class LoaderState {
   public final ToneMath compat;

   public volatile RepoBuilder repoBuilder;

   public volatile ExportResult metadata;


   public LoaderState(ToneMath compat) {
      this.compat = compat;
   }
}
