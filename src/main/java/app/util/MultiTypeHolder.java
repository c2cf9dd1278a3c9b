/*
 * Adapts one delegate object to many callback and helper interfaces. Each constructor stores a
 * delegate and a kind, and each method casts the delegate to the type it needs, so a holder must
 * only be used through the methods that match how it was built. The methods form groups: protobuf
 * field writers over a tag-writing output, local-store encoders and decoders for documents,
 * mutation batches and targets, a ByteString rope-balancing stack, menu and toolbar callbacks,
 * ContentInfo accessors, task continuations for auth results, and small ad, timing, token and
 * string-resource helpers. Only onMenuItemSelected, onMenuModeChange, then and toString branch on
 * kind; the other methods ignore it. Any mutable state lives in the delegate, such as the rope
 * stack, the registry snapshot, the pending result, or the output whose back-reference points at
 * this holder.
 */
package app.util;

import android.content.ClipData;
import android.content.ContentProvider;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfol;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzao;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiTypeHolder implements androidx.appcompat.widget.r1_2, menubar.MenuCallback, contentinfo.ContentInfoAccess,
  InstanceFactory, InitializationStatus, zzfol, com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks,
  Continuation, database.TokenListener, adevents.AdLoadListener, codec.ReplyCallback, messaging.MessageHandler,
  org.chromium.net.c_2 {

  public static MultiTypeHolder instance;
  // Selects which behaviour the shared methods use.
  public int kind;
  /**
   * The one object every method works on; a method called on a holder whose delegate is of another
   * type fails with ClassCastException at its cast.
   */
  public final Object delegate;

  public MultiTypeHolder(component.ComponentHost host) {
    kind = 4;
    delegate = host;
  }

  /**
   * Builds one IndexSegment per field spec, in the same order as the index definition, so segment
   * order follows the stored index.
   */
  public static ArrayList convertIndexFields(indexproto.IndexDefinition index) {
    var fields = new ArrayList();
    for (indexproto.IndexFieldSpec spec : index.getFieldsList()) {
      model.FieldPathRef field = model.FieldPathRef.parse(spec.getFieldPath());
      // A value mode equal to 2 wins over any order and gives mode 3; otherwise ASCENDING gives 1
      // and any other order gives 2. For example, a spec with value mode 2 and ASCENDING order
      // still yields 3.
      int mode = enums.IntEnums.isSame(spec.getValueMode(), 2) ? 3
        : spec.getOrder().equals(indexproto.SortOrder.ASCENDING) ? 1 : 2;

      fields.add(new model.IndexSegment(field, mode));
    }

    return fields;
  }

  /**
   * F0 takes the field number and the 64-bit value whole; writeSFixed64 makes the identical call,
   * because a fixed-width field stores the same bits whether it is read as signed or unsigned.
   */
  public final void writeFixed64(int fieldNumber, long value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.F0(fieldNumber, value);
  }

  public final void writeFloat(int fieldNumber, float value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.getClass();
    // The float is sent as its 32-bit pattern through the same D0 call that writeFixed32 uses, so
    // the reader gets the exact bits back.
    output.D0(fieldNumber, Float.floatToRawIntBits(value));
  }

  /**
   * Wire type 3 opens the group and wire type 4 closes it under the same field number; the body
   * between them has no length prefix, so the closing tag is what marks its end.
   */
  public final void writeGroup(int fieldNumber, com.google.crypto.tink.shaded.protobuf.i1_2 schema, Object object) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    com.google.crypto.tink.shaded.protobuf.b_2 message = (com.google.crypto.tink.shaded.protobuf.b_2) object;
    output.J0(fieldNumber, 3);
    // output.g is this writer, set by the constructor that takes the output, so nested fields are
    // written through the same methods.
    schema.i(message, output.g);
    output.J0(fieldNumber, 4);
  }

  public final void writeInt32(int fieldNumber, int value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    // J0 takes the field number and the protobuf wire type; 0 marks a varint field.
    output.J0(fieldNumber, 0);
    output.H0(value);
  }

  public final void writeInt64(int fieldNumber, long value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.L0(fieldNumber, value);
  }

  /**
   * Length-delimited nested message: the tag carries wire type 2, and the body follows.
   */
  public final void writeMessage(int fieldNumber, com.google.crypto.tink.shaded.protobuf.i1_2 schema, Object object) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    com.google.crypto.tink.shaded.protobuf.b_2 message = (com.google.crypto.tink.shaded.protobuf.b_2) object;
    output.J0(fieldNumber, 2);
    // The serialized size must be written before the body, because a reader uses this prefix to
    // know where the nested message ends.
    output.K0(message.a(schema));
    schema.i(message, output.g);
  }

  public final void writeFixed32(int fieldNumber, int value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.D0(fieldNumber, value);
  }

  public final void writeSFixed64(int fieldNumber, long value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.F0(fieldNumber, value);
  }

  /**
   * The shift and XOR map signed values to small unsigned ones: -1 gives -1 ^ -2 = 1, 1 gives 0 ^
   * 2 = 2, and -2 gives -1 ^ -4 = 3, so numbers near zero stay short as varints.
   */
  public final void writeSInt32(int fieldNumber, int value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.J0(fieldNumber, 0);
    // ZigZag encoding
    output.K0(value >> 31 ^ value << 1);
  }

  /**
   * Same mapping at 64 bits, with value >> 63 giving all ones for negatives and zero otherwise:
   * -3L becomes -1 ^ -6 = 5, and 3L becomes 6.
   */
  public final void writeSInt64(int fieldNumber, long value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    // ZigZag encoding
    output.L0(fieldNumber, value >> 63 ^ value << 1);
  }

  /**
   * K0 writes the int after a varint tag, as writeSInt32 does once it has applied its mapping.
   */
  public final void writeUInt32(int fieldNumber, int value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.J0(fieldNumber, 0);
    output.K0(value);
  }

  /**
   * Makes the same L0 call as writeInt64, since a 64-bit value has one varint form whether read as
   * signed or unsigned.
   */
  public final void writeUInt64(int fieldNumber, long value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.L0(fieldNumber, value);
  }

  @Override
  public final void onReportServiceBinding(ConnectionResult result) {
    // SUCCESS requests the remote service with the client's scopes. A failure is forwarded
    // only when a failure listener is present; otherwise it is dropped.
    if (result.getErrorCode() == ConnectionResult.SUCCESS) {
      com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2) delegate;
      client.getRemoteService(null, client.getScopes());
    } else if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) delegate) != null) {
      com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) delegate)
        .onConnectionFailed(result);
    }
  }

  /**
   * This accessor and getFlags, getSource and getWrapped read a ContentInfo delegate, as the kind
   * 5 constructor stores.
   */
  @Override
  public final ClipData getClip() {
    return ((ContentInfo) delegate).getClip();
  }

  @Override
  public final boolean onMenuItemSelected(menus.MenuModel menu, MenuItem menuItem) {
    // Kind 2 and a menu view with no listener both leave this false.
    boolean handled = false;
    switch (kind) {
      case 2: {
        break;
      }
      default: {
        androidx.appcompat.widget.o_2 listener = ((ActionMenuView) delegate).C;
        if (listener != null) {
          ui.ToolbarMenuHost host = (ui.ToolbarMenuHost) listener;
          // When this check on the toolbar returns true, the item counts as handled without asking
          // the item listener.
          if (!host.toolbar.I.a()) {
            androidx.appcompat.widget.s3_2 itemListener = host.toolbar.K;
            // With no item listener, or one whose window callback declines the options-panel item,
            // the method returns false; only an accepted item reaches handled = true.
            if (itemListener == null
              || !((toolbars.ToolbarMenuListener) itemListener).actionBar.windowCallback
                .onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem)) {
              break;
            }
          }
          handled = true;
        }
        break;
      }
    }

    return handled;
  }

  /**
   * Collects resolved values by key, from one scope or from all of them, using a snapshot of the
   * registry that is created on first use.
   */
  public final HashMap getSnapshotValues(ValueScope scope) {
    ValueRegistry registry = (ValueRegistry) delegate;
    // The snapshot is built once, after prepare(), and later calls reuse it; values added to the
    // registry afterwards are seen only through what the snapshot's value map holds.
    if (registry.snapshot == null) {
      registry.prepare();
      registry.snapshot = new TaggedPair(6, registry.source, registry.store);
    }

    ValueStore store = (ValueStore) registry.snapshot.value;
    HashMap values = new HashMap<>();
    // A null scope merges every scope into one map; when two scopes share a key, the entry visited
    // last wins, in the iteration order of valuesByScope.
    if (scope == null) {
      Iterator iterator = store.valuesByScope.values().iterator();
      while (iterator.hasNext()) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) iterator.next()).entrySet()) {
          values.put((String) entry.getKey(), ((StoredValue) entry.getValue()).resolve());
        }
      }
    } else {
      // An unknown scope yields an empty map, not null.
      Map scopeValues = store.valuesByScope.get(scope);
      if (scopeValues != null) {
        for (Map.Entry entry : (Set<Map.Entry>) scopeValues.entrySet()) {
          values.put((String) entry.getKey(), ((StoredValue) entry.getValue()).resolve());
        }
      }
    }

    return values;
  }

  @Override
  public final int getFlags() {
    return ((ContentInfo) delegate).getFlags();
  }

  @Override
  public final void onMenuModeChange(menus.MenuModel menu) {
    switch (kind) {
      case 2: {
        // If the toolbar call returns true, the panel is reported closed; otherwise it is reported
        // opened, but only if onPreparePanel agrees.
        if (((ui.ToolbarBar) delegate).wrapper.toolbar.p()) {
          ((ui.ToolbarBar) delegate).windowCallback.onPanelClosed(108, menu);
        } else if (((ui.ToolbarBar) delegate).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
          ((ui.ToolbarBar) delegate).windowCallback.onMenuOpened(108, menu);
        }

        return;
      }
      default: {
        // The default branch forwards the change to the menu view's callback when one is set and
        // does nothing otherwise.
        menubar.MenuCallback callback = ((ActionMenuView) delegate).x;
        if (callback != null) {
          callback.onMenuModeChange(menu);
        }

        return;
      }

    }
  }

  @Override
  public final ContentInfo getWrapped() {
    return (ContentInfo) delegate;
  }

  @Override
  public final Map getAdapterStatusMap() {
    // A fresh map on each call, with one entry reporting the ads SDK as ready.
    var map = new HashMap();
    map.put("com.google.android.gms.ads.MobileAds", new adsclient.ReadyAdapterStatus());
    return map;
  }

  @Override
  public final FileChannel getChannel() throws IOException {
    // getStatSize returns -1 for a descriptor that is not a regular file, such as a pipe or
    // socket; the descriptor is closed before the throw, so this path does not keep it open.
    if (((ParcelFileDescriptor) delegate).getStatSize() == -1L) {
      ((ParcelFileDescriptor) delegate).close();
      throw new IllegalArgumentException("Not a file: " + (ParcelFileDescriptor) delegate);
    } else {
      // The AutoCloseInputStream takes over the descriptor and closes it when that stream is
      // closed, so the caller owns the channel's lifetime.
      return new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) delegate).getChannel();
    }
  }

  @Override
  public final int getSource() {
    return ((ContentInfo) delegate).getSource();
  }

  @Override
  public final void onTokenChanged(String token) {
    var repo = (database.SyncRepo) this.delegate;
    repo.logger.debug(null, "Auth token changed, triggering auth token refresh");
    realtime.PersistentLink connection = repo.connection;
    connection.logger.debug(null, "Auth token refreshed.", new Object[0]);
    // The token is stored whether or not the connection is up; only a live connection sends
    // anything now.
    connection.authToken = token;
    if (connection.isConnected()) {
      // A non-null token is sent as auth, and a null one as an "unauth" action with an empty
      // payload.
      if (token != null) {
        connection.sendAuth(false);
      } else {
        // Both checks hold on this path, since the connection was just found connected and the
        // token was just set to null.
        util.Check.state(connection.isConnected(), "Must be connected to send unauth.");
        util.Check.state(connection.authToken == null, "Auth token must not be set.");
        connection.sendAction("unauth", false, Collections.emptyMap(), null);
      }
    }
  }

  /**
   * Rejects Uri-permission grants from any caller but this app's own package, and only on API 26
   * to 28; other API levels pass without a check.
   */
  public final void checkProviderPermission(ContentProvider provider) {
    ((io.sentry.android.core.a0_2) delegate).getClass();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
      var pkg = provider.getCallingPackage();
      var currentPkg = provider.getContext().getPackageName();
      // A null calling package is rejected as well as a foreign one.
      if (pkg == null || !pkg.equals(currentPkg)) {
        throw new SecurityException("Provider does not allow for granting of Uri permissions");
      }
    }
  }

  /**
   * Turns a stored entry into a document of one of three forms, chosen by the ordinal of its kind
   * case: 0 missing, 1 found, 2 unknown.
   */
  public final model.MutableDoc decodeMaybeDocument(localproto.StoredDocument stored) {
    int kindCase = enums.IntEnums.ordinalOf(stored.getKindCase());
    if (kindCase == 0) {
      localproto.MissingDocProto missing = stored.getMissing();
      boolean pending = stored.hasPendingWrites();
      model.DocKey key = ((remote.WireSerializer) delegate).decodeKey(missing.getName());
      remote.WireSerializer serializer = (remote.WireSerializer) delegate;
      Timestamp readTime = missing.getReadTime();
      serializer.getClass();
      model.MutableDoc document = model.MutableDoc.missing(key, remote.WireSerializer.decodeVersion(readTime));
      // State 2 marks a document with pending writes; encodeMaybeDocument writes hasPendingWrites
      // from the same state, so the flag survives a round trip.
      if (pending) {
        document.state = 2;
      }
      return document;
    } else if (kindCase == 1) {
      wire.DocumentProto found = stored.getFound();
      boolean pending = stored.hasPendingWrites();
      model.DocKey key = ((remote.WireSerializer) delegate).decodeKey(found.getName());
      remote.WireSerializer serializer = (remote.WireSerializer) delegate;
      Timestamp updateTime = found.getUpdateTime();
      serializer.getClass();
      model.Version version = remote.WireSerializer.decodeVersion(updateTime);
      model.ObjectData data = model.ObjectData.fromFields(found.getFieldsMap());
      model.MutableDoc document = new model.MutableDoc(key);
      document.markFound(version, data);
      if (pending) {
        document.state = 2;
      }
      return document;
    } else if (kindCase == 2) {
      localproto.UnknownDocProto unknown = stored.getUnknown();
      model.DocKey key = ((remote.WireSerializer) delegate).decodeKey(unknown.getName());
      remote.WireSerializer serializer = (remote.WireSerializer) delegate;
      Timestamp versionTime = unknown.getVersion();
      serializer.getClass();
      model.Version version = remote.WireSerializer.decodeVersion(versionTime);
      model.MutableDoc document = new model.MutableDoc(key);
      document.version = version;
      // An unknown document always gets type 4, empty data and state 2, whatever the stored flag
      // says.
      document.type = 4;
      document.data = new model.ObjectData();
      document.state = 2;
      return document;
    } else {
      // Any other kind case ends here; if Check.fail returned, throw null would raise
      // NullPointerException, so no document is ever returned for it.
      util.Check.fail("Unknown MaybeDocument %s", stored);
      throw null;
    }
  }

  /**
   * Rebuilds a mutation batch: base writes are decoded one by one, and main writes are decoded
   * after any transform-only write is merged into the write before it.
   */
  public final mutationmodel.MutationBatchRecord decodeMutationBatch(localproto.BatchProto batch) {
    int batchId = batch.getBatchId();
    remote.WireSerializer serializer = (remote.WireSerializer) delegate;
    Timestamp ts = batch.getLocalWriteTime();
    serializer.getClass();
    // The stored timestamp is copied by seconds and nanos into the Firebase type that the batch
    // record holds.
    var writeTime = new com.google.firebase.Timestamp(ts.getSeconds(), ts.getNanos());
    int n = batch.getBaseWriteCount();
    var baseMutations = new ArrayList(n);
    for (int i = 0; i < n; ++i) {
      baseMutations.add(((remote.WireSerializer) delegate).decodeMutation(batch.getBaseWrite(i)));
    }

    var mutations = new ArrayList(batch.getWriteCount());
    for (int i = 0; i < batch.getWriteCount(); ++i) {
      wire.WriteProto mutation = batch.getWrite(i);
      // A transform-only write is folded into the write that precedes it.
      if (i + 1 < batch.getWriteCount() && batch.getWrite(i + 1).hasTransform()) {
        // The write taking the transforms must carry an update; otherwise there is nothing to
        // attach them to.
        util.Check.state(batch.getWrite(i).hasUpdate(), "TransformMutation should be preceded by a patch or set mutation");
        wire.WriteBuilder builder = wire.WriteProto.newBuilder(mutation);
        for (wire.FieldTransformProto fieldTransform : batch.getWrite(++i).getTransform().getTransformsList()) {
          builder.addUpdateTransform(fieldTransform);
        }
        mutation = builder.build();
      }
      mutations.add(((remote.WireSerializer) delegate).decodeMutation(mutation));
    }

    return new mutationmodel.MutationBatchRecord(batchId, writeTime, baseMutations, mutations);
  }

  /**
   * Restores a listen target: both versions, the resume token and the sequence number come
   * straight from the proto, and the target type ordinal chooses between a query (0) and a
   * single-document target (1).
   */
  public final local.TargetRecord decodeTargetData(localproto.TargetProto target) {
    int targetId = target.getTargetId();
    remote.WireSerializer serializer = (remote.WireSerializer) delegate;
    Timestamp ts = target.getSnapshotVersion();
    serializer.getClass();
    model.Version snapshotVersion = remote.WireSerializer.decodeVersion(ts);
    remote.WireSerializer limboSerializer = (remote.WireSerializer) delegate;
    Timestamp limboTs = target.getLastLimboFreeVersion();
    limboSerializer.getClass();
    model.Version lastLimboFreeVersion = remote.WireSerializer.decodeVersion(limboTs);
    ByteString resumeToken = target.getResumeToken();
    long sequenceNumber = target.getSequenceNumber();

    core.TargetSpec spec;
    switch (target.getTargetTypeCase().ordinal()) {
      case 0: {
        remote.WireSerializer querySerializer = (remote.WireSerializer) delegate;
        wire.QueryTargetProto queryTarget = target.getQuery();
        querySerializer.getClass();
        spec = remote.WireSerializer.decodeQuery(queryTarget.getParent(), queryTarget.getStructuredQuery());
        break;
      }
      case 1: {
        remote.WireSerializer documentSerializer = (remote.WireSerializer) delegate;
        wire.DocumentsTargetProto documents = target.getDocuments();
        documentSerializer.getClass();
        int count = documents.getDocumentCount();
        // A documents target must name exactly one document; encodeTargetData writes exactly one.
        util.Check.state(count == 1, "DocumentsTarget contained other than 1 document %d", count);
        model.PathRef path = model.PathRef.parse(documents.getDocument());
        util.Check.state(remote.WireSerializer.isValidResourceName(path), "Tried to deserialize invalid key %s", path);
        // A name of exactly four segments maps to the empty path; longer names are cut down to
        // their local part by extractLocalPath.
        model.PathRef localPath = path.segments.size() == 4 ? model.PathRef.EMPTY : remote.WireSerializer.extractLocalPath(path);
        spec = new core.QuerySpec(localPath, null).toTarget();
        break;
      }
      default: {
        util.Check.fail("Unknown targetType %d", target.getTargetTypeCase());
        throw null;
      }
    }

    // The purpose is always LISTEN, matching the rule in encodeTargetData that only LISTEN targets
    // are stored.
    return new local.TargetRecord(spec, targetId, sequenceNumber, local.TargetPurpose.LISTEN, snapshotVersion,
      lastLimboFreeVersion, resumeToken, null);
  }

  // Pushes a string onto the stack, merging smaller trees so the rope stays balanced.
  public final void pushRope(ByteString string) {
    if (string.isBalanced()) {
      int size = string.size();
      // binarySearch finds the depth for this size in the table h; the result is used with d() to
      // get minimum lengths.
      int depth = Arrays.binarySearch(com.google.protobuf.a4_2.h, size);
      if (depth < 0) {
        // For an absent size, binarySearch returns -(p)-1 for insertion point p; these two steps
        // give p-1. Example: p = 5 gives -6, then -5, then 4, the index of the last entry below
        // size. An exact hit keeps its own index.
        depth++;
        depth = -depth - 1;
      }

      int minLength = com.google.protobuf.a4_2.d(depth + 1);
      // If the top of the stack is shorter than the minimum for the next depth, the new string
      // cannot sit beside it and must be merged.
      if (!((ArrayDeque) delegate).isEmpty() && ((ByteString) ((ArrayDeque) delegate).peek()).size() < minLength) {
        int smallerMinLength = com.google.protobuf.a4_2.d(depth);
        ByteString merged = (ByteString) ((ArrayDeque) delegate).pop();
        // Stack entries lie to the left of whatever was pushed after them, so each popped entry
        // becomes the left child, which keeps the bytes in order.
        while (!((ArrayDeque) delegate).isEmpty() && ((ByteString) ((ArrayDeque) delegate).peek()).size() < smallerMinLength) {
          ByteString left = (ByteString) ((ArrayDeque) delegate).pop();
          merged = new com.google.protobuf.a4_2(left, merged);
        }

        com.google.protobuf.a4_2 rope = new com.google.protobuf.a4_2(merged, string);
        while (!((ArrayDeque) delegate).isEmpty()) {
          // rope.b is passed where the first step passed a size; the rope keeps absorbing left
          // neighbours until the top is at least the minimum for one depth above its own.
          int ropeDepth = Arrays.binarySearch(com.google.protobuf.a4_2.h, rope.b);
          if (ropeDepth < 0) {
            ropeDepth++;
            ropeDepth = -ropeDepth - 1;
          }

          ropeDepth++;
          int ropeMinLength = com.google.protobuf.a4_2.d(ropeDepth);
          if (((ByteString) ((ArrayDeque) delegate).peek()).size() >= ropeMinLength) {
            break;
          }

          ByteString left = (ByteString) ((ArrayDeque) delegate).pop();
          rope = new com.google.protobuf.a4_2(left, rope);
        }

        ((ArrayDeque) delegate).push(rope);
        return;
      }

      ((ArrayDeque) delegate).push(string);
    } else {
      // An unbalanced string must be a rope; it is split into its halves, left first, so they are
      // pushed in byte order.
      if (!(string instanceof com.google.protobuf.a4_2)) {
        throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
          + String.valueOf(string.getClass()));
      }

      com.google.protobuf.a4_2 rope = (com.google.protobuf.a4_2) string;
      pushRope(rope.c);
      pushRope(rope.d);
    }
  }

  /**
   * Stores the loaded ad in the cache under its slot's id.
   */
  @Override
  public final void onAdLoaded() {
    adload.AdLoadTask task = (adload.AdLoadTask) delegate;
    ((adcache.AdCache) task.cache).ads.put(((adevents.AdSlot) task.slot).id, (adformat.LoadedAd) task.ad);
  }

  /**
   * Writes one of three forms, missing, found or unknown, each with the document's name and
   * version timestamp; a found document also gets its fields.
   */
  public final localproto.StoredDocument encodeMaybeDocument(model.Doc doc) {
    localproto.StoredDocumentBuilder builder = localproto.StoredDocument.newBuilder();
    model.MutableDoc document = (model.MutableDoc) doc;
    boolean missing = document.isMissing();
    model.DocKey key = document.key;
    if (missing) {
      localproto.MissingDocBuilder missingBuilder = localproto.MissingDocProto.newBuilder();
      missingBuilder.setName(((remote.WireSerializer) delegate).encodeKey(key));
      remote.WireSerializer serializer = (remote.WireSerializer) delegate;
      com.google.firebase.Timestamp readTime = document.version.timestamp;
      serializer.getClass();
      missingBuilder.setReadTime(remote.WireSerializer.encodeTimestamp(readTime));
      builder.setMissing(missingBuilder.build());
    } else if (document.isFound()) {
      wire.DocumentBuilder documentBuilder = wire.DocumentProto.newBuilder();
      documentBuilder.setName(((remote.WireSerializer) delegate).encodeKey(key));
      documentBuilder.putAllFields(document.data.toValue().getMapValue().getFieldsMap());
      com.google.firebase.Timestamp updateTime = document.version.timestamp;
      ((remote.WireSerializer) delegate).getClass();
      documentBuilder.setUpdateTime(remote.WireSerializer.encodeTimestamp(updateTime));
      builder.setFound(documentBuilder.build());
    } else {
      // Only type 4 (unknown) reaches the last form; any other type ends with Check.fail.
      if (!enums.IntEnums.isSame(document.type, 4)) {
        util.Check.fail("Cannot encode invalid document %s", document);
        throw null;
      }
      localproto.UnknownDocBuilder unknownBuilder = localproto.UnknownDocProto.newBuilder();
      unknownBuilder.setName(((remote.WireSerializer) delegate).encodeKey(key));
      remote.WireSerializer serializer = (remote.WireSerializer) delegate;
      com.google.firebase.Timestamp versionTime = document.version.timestamp;
      serializer.getClass();
      unknownBuilder.setVersion(remote.WireSerializer.encodeTimestamp(versionTime));
      builder.setUnknown(unknownBuilder.build());
    }

    // Set for all three forms, from state 2.
    builder.setHasPendingWrites(enums.IntEnums.isSame(document.state, 2));
    return builder.build();
  }

  public final localproto.BatchProto encodeMutationBatch(mutationmodel.MutationBatchRecord batch) {
    localproto.BatchBuilder builder = localproto.BatchProto.newBuilder();
    builder.setBatchId(batch.batchId);
    ((remote.WireSerializer) delegate).getClass();
    // Batch id and write time are written first; the base writes and writes are then encoded one
    // to one, keeping their order.
    builder.setLocalWriteTime(remote.WireSerializer.encodeTimestamp(batch.localWriteTime));

    for (mutationmodel.MutationRecord mutation : batch.baseMutations) {
      builder.addBaseWrite(((remote.WireSerializer) delegate).encodeMutation(mutation));
    }

    for (mutationmodel.MutationRecord mutation : batch.mutations) {
      builder.addWrite(((remote.WireSerializer) delegate).encodeMutation(mutation));
    }

    return builder.build();
  }

  @Override
  public final void onMessage(ByteBuffer buffer, replies.Reply reply) {
    channel.PendingResult pending = (channel.PendingResult) delegate;
    codec.MessageCodec.INSTANCE.getClass();
    // The decoded value is stored before the latch is signalled, so a thread waiting on the latch
    // reads the value once it is released.
    pending.value = codec.MessageCodec.decodeMessage(buffer);
    ui.SharedUtils.signal(((channel.PendingResult) delegate).latch);
  }

  public final localproto.TargetProto encodeTargetData(local.TargetRecord record) {
    local.TargetPurpose purpose = local.TargetPurpose.LISTEN;
    // A target with any purpose other than LISTEN fails here, before anything is written.
    util.Check.state(purpose.equals(record.purpose), "Only queries with purpose %s may be stored, got %s", purpose, record.purpose);
    localproto.TargetBuilder builder = localproto.TargetProto.newBuilder();
    builder.setTargetId(record.targetId);
    builder.setSequenceNumber(record.sequenceNumber);
    ((remote.WireSerializer) delegate).getClass();
    builder.setLastLimboFreeVersion(remote.WireSerializer.encodeTimestamp(record.lastLimboFreeVersion.timestamp));
    ((remote.WireSerializer) delegate).getClass();
    builder.setSnapshotVersion(remote.WireSerializer.encodeTimestamp(record.snapshotVersion.timestamp));
    builder.setResumeToken(record.resumeToken);

    core.TargetSpec spec = record.target;
    // A document target is stored as one full resource name built from the database id and path;
    // any other target is stored as an encoded query.
    if (spec.isDocumentTarget()) {
      remote.WireSerializer serializer = (remote.WireSerializer) delegate;
      serializer.getClass();
      wire.DocumentsTargetBuilder documents = wire.DocumentsTargetProto.newBuilder();
      documents.addDocument(remote.WireSerializer.encodeResourceName(serializer.databaseId, spec.path));
      builder.setDocuments(documents.build());
    } else {
      builder.setQuery(((remote.WireSerializer) delegate).encodeQuery(spec));
    }

    return builder.build();
  }

  /**
   * Copies the request agent into the builder's request data and attaches an extras bundle
   * registered for the AdMob adapter.
   */
  public final AdRequest.Builder createAdRequestBuilder() {
    androidx.fragment.app.j_2 builder = new AdRequest.Builder(2);
    String requestAgent = ((admob.QueryInfoSource) delegate).requestAgent;
    ((adsclient.RequestData) builder.a).requestAgent = requestAgent;
    ((admob.QueryInfoSource) delegate).getClass();
    var bundle = new Bundle();
    bundle.putString("query_info_type", "requester_type_5");
    return (AdRequest.Builder) builder.a(bundle, AdMobAdapter.class);
  }

  @Override
  public final Object then(Task task) {
    switch (kind) {
      // Kind 17 turns a token result into an auth result carrying the token and the session from
      // the delegate; a failed task passes its exception on.
      case 17: {
        Task next;
        if (!task.isSuccessful()) {
          next = Tasks.forException(task.getException());
        } else {
          // An empty or null token fails notEmpty before any result is built.
          String token = ((tokens.TokenResult) task.getResult()).token;
          zzad session = ((authflow.SessionContext) delegate).session;
          checks.Require.notEmpty(token);
          zzao authResult = new zzao();
          authResult.b = token;
          authResult.g = session;
          next = Tasks.forResult(authResult);
        }
        return next;
      }

      // The default branch builds the secret info from an enrollment response; a failed task must
      // carry a non-null exception.
      default: {
        Task next;
        if (!task.isSuccessful()) {
          Exception exception = task.getException();
          checks.Require.notNull(exception);
          next = Tasks.forException(exception);
        } else {
          zzahh response = (zzahh) task.getResult();
          // Any other response subtype is rejected with an IllegalArgumentException instead of a
          // result.
          if (!(response instanceof zzahn)) {
            throw new IllegalArgumentException(bridge.Messages.format("Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
              response.getClass().getName(), "."));
          }
          zzahn totpResponse = (zzahn) response;
          String secretKey = totpResponse.zzf();
          checks.Require.notEmpty(secretKey);
          String hashingAlgorithm = totpResponse.zze();
          checks.Require.notEmpty(hashingAlgorithm);
          int verificationCodeLength = totpResponse.zzc();
          int codeIntervalSeconds = totpResponse.zzb();
          long enrollmentDeadline = totpResponse.zzd();
          String sessionInfo = totpResponse.zza();
          checks.Require.notEmpty(sessionInfo);
          // The secret key, hashing algorithm and session info must be non-empty; code length,
          // interval and deadline are passed through unchecked.
          next = Tasks.forResult(new authflow.TotpSecretInfo(secretKey, hashingAlgorithm, verificationCodeLength,
            codeIntervalSeconds, enrollmentDeadline, sessionInfo, (FirebaseAuth) delegate));
        }
        return next;
      }
    }
  }

  /**
   * Kind 5 shows the wrapped ContentInfo; other kinds use Object's form.
   */
  @Override
  public final String toString() {
    switch (kind) {
      case 5:
        return "ContentInfoCompat{" + (ContentInfo) delegate + "}";
      default:
        return super.toString();
    }
  }

  public final String getLocalizedString(String name, String languageTag) {
    Context context = ((strings.LocalizedStrings) delegate).context;
    // A null tag uses the app's current resources; a tag builds a context for that locale alone,
    // leaving the base context's configuration unchanged.
    if (languageTag != null) {
      Locale locale = strings.LocalizedStrings.parseLocale(languageTag);
      Configuration configuration = new Configuration(((strings.LocalizedStrings) delegate).context.getResources().getConfiguration());
      configuration.setLocale(locale);
      context = ((strings.LocalizedStrings) delegate).context.createConfigurationContext(configuration);
    }

    // The package name comes from the base context, so the lookup stays in this app's own
    // resources whatever the locale.
    String packageName = ((strings.LocalizedStrings) delegate).context.getPackageName();
    int identifier = context.getResources().getIdentifier(name, "string", packageName);
    // getIdentifier returns ID_NULL (0) when no such string exists, and that case gives null.
    return identifier != Resources.ID_NULL ? context.getResources().getString(identifier) : null;
  }

  public final void writeBool(int fieldNumber, boolean value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.J0(fieldNumber, 0);
    // A varint of 0 or 1 fits in one byte, so the value is written as a single raw byte.
    output.A0((byte) (value ? 1 : 0));
  }

  /**
   * Tag with wire type 2 (length-delimited); C0 writes the bytes after it.
   */
  public final void writeBytes(int fieldNumber, com.google.crypto.tink.shaded.protobuf.l_2 bytes) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.J0(fieldNumber, 2);
    output.C0(bytes);
  }

  public final void writeDouble(int fieldNumber, double value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.getClass();
    // Raw bits keep NaN payloads unchanged, unlike doubleToLongBits.
    output.F0(fieldNumber, Double.doubleToRawLongBits(value));
  }

  /**
   * Enum numbers use the same varint call as writeInt32.
   */
  public final void writeEnum(int fieldNumber, int value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.J0(fieldNumber, 0);
    output.H0(value);
  }

  /**
   * Makes the same D0 call as writeFixed32; the signed form stores the same 32 bits.
   */
  public final void writeSFixed32(int fieldNumber, int value) {
    com.google.crypto.tink.shaded.protobuf.p_2 output = (com.google.crypto.tink.shaded.protobuf.p_2) delegate;
    output.D0(fieldNumber, value);
  }

  /**
   * Reports elapsed time, not the start: a start of 1000 and a current time of 1250 give 250 ms.
   */
  @Override
  public final void zza(int code, long startMillis) {
    ((adtiming.TimingTracker) delegate).callback.zzd(code, System.currentTimeMillis() - startMillis);
  }

  @Override
  public final void zzb(int code, long startMillis, String str) {
    ((adtiming.TimingTracker) delegate).callback.zze(code, System.currentTimeMillis() - startMillis, str);
  }

  /**
   * The general constructor that the int-based constructors use; the kind must match the
   * delegate's type for the methods that branch on it.
   */
  public MultiTypeHolder(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Kind 6 with its own counter starting at zero.
   */
  public MultiTypeHolder() {
    kind = 6;
    delegate = new AtomicInteger(0);
  }

  /**
   * Kind 21 gives the stack that pushRope uses and kind 27 the permission helper; any other kind
   * gets the shared ValueRegistry. The second argument is ignored.
   */
  public MultiTypeHolder(int kind, int unused) {
    this(kind == 21 ? new ArrayDeque<ByteString>()
      : kind == 27 ? new io.sentry.android.core.a0_2(io.sentry.NoOpLogger.getInstance())
      : ValueRegistry.getInstance(), kind);
  }

  /**
   * The index is ignored; each call returns a new handle built from the same seed value.
   */
  @Override
  public final InstanceHandle create(int index) {
    return new WrappedInstance(new InstanceSeed(3));
  }

  /**
   * Ties the writer and output together: after this, output.g is this holder, which writeGroup and
   * writeMessage pass to the schema for nested fields.
   */
  public MultiTypeHolder(com.google.crypto.tink.shaded.protobuf.p_2 output) {
    kind = 16;
    Charset charset = com.google.crypto.tink.shaded.protobuf.e0_2.a;
    // A null output is rejected before any field is set.
    if (output == null) {
      throw new NullPointerException("output");
    }
    delegate = output;
    output.g = this;
  }

  /**
   * Kind 10 holding an https Uri whose query carries the session id, expiry and the verifier and
   * language taken from params.
   */
  public MultiTypeHolder(String sessionId, long expiresIn, androidx.appcompat.widget.w_2 params) {
    kind = 10;
    delegate = new Uri.Builder()
      .scheme("https").authority("flurry.mydashboard.oath.com")
      .appendQueryParameter("device_session_id", sessionId)
      .appendQueryParameter("expires_in", String.valueOf(expiresIn))
      .appendQueryParameter("device_verifier", (String) params.f)
      .appendQueryParameter("lang", (String) params.h)
      .build();
  }

  /**
   * Kind 5; getClass() throws on a null info, so every ContentInfo accessor has a delegate to
   * read.
   */
  public MultiTypeHolder(ContentInfo info) {
    kind = 5;
    info.getClass();
    delegate = info;
  }

  // Always builds the rope-balancing stack.
  public MultiTypeHolder(int unused) {
    this(21, 0);
  }
}
