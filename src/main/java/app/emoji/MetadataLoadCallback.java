/*
 * Completion callback for a metadata load. An error is forwarded to ToneMath. A result is stored
 * in LoaderState and used to build a RepoBuilder seeded with the fetcher, the listener and one
 * sequence per entry of the signature sets, which is then published. Finally, under the write
 * lock, ToneMath's state is set to 1 and its queued callbacks are drained, then handed to a
 * ResultDispatcher posted on its handler.
 */
package app.emoji;

import common.RepoBuilder;

import support.SignatureCache;

import helpers.MathUtils;

import app.util.AppUtils;

import codepoint.CodepointKey;

import dispatch.ResultDispatcher;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class MetadataLoadCallback extends AppUtils {
   public final LoaderState loaderState;

   public MetadataLoadCallback(LoaderState loaderState) {
      this.loaderState = loaderState;
   }

   @Override
   public final void onError(Throwable error) {
      ToneMath compat = this.loaderState.compat;
      compat.reportError(error);
   }

   @Override
   public final void onResponse(ExportResult result) {
      LoaderState state = this.loaderState;
      state.metadata = result;
      ExportResult metadata = state.metadata;
      ToneMath compat = state.compat;
      SignatureCache fetcher = compat.fetcher;
      MenuActionLambda listener = compat.listener;
      int sdk = Build.VERSION.SDK_INT;
      Set signatureSets;
      // API 34 and above go through CertificateSets and older releases call the fallback directly;
      // both paths end in MathUtils.getSignatureSetsFallback.
      if(sdk >= 34) {
         signatureSets = CertificateSets.getSignatureSets();
      } else {
         signatureSets = MathUtils.getSignatureSetsFallback();
      }

      RepoBuilder builder = new RepoBuilder();
      builder.fetcher = fetcher;
      builder.metadata = metadata;
      builder.listener = listener;
      if(!signatureSets.isEmpty()) {
         Iterator iterator = signatureSets.iterator();

         while(iterator.hasNext()) {
            int[] codepoints = (int[])iterator.next();
            // Each entry is an int array of code points, so a supplementary code point becomes two
            // chars, and length counts chars rather than code points.
            String sequence = new String(codepoints, 0, codepoints.length);
            CodepointKey key = new CodepointKey(sequence, 1);
            int length = sequence.length();
            builder.registerSequence(sequence, 0, length, 1, true, key);
         }
      }

      state.repoBuilder = builder;
      compat.getClass();
      List pending = new ArrayList();
      ((ReadWriteLock)compat.lock).writeLock().lock();

      // Setting state and emptying pendingList under one write lock yields a snapshot in pending
      // that is dispatched only after the lock is released.
      try {
         compat.state = 1;
         pending.addAll(compat.pendingList);
         compat.pendingList.clear();
      } finally {
         ((ReadWriteLock)compat.lock).writeLock().unlock();
      }

      Handler handler = compat.handler;
      int loadState = compat.state;
      ResultDispatcher dispatcher = new ResultDispatcher(pending, loadState, (Throwable)null);
      handler.post(dispatcher);
   }
}
