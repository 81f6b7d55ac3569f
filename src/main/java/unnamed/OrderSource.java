/*
 * Builds an ordered stream graph from a StreamConfig and camera characteristics, and owns the
 * executors that close() shuts down. The constructor gives each config group one channel id, makes
 * one ItemGroup per distinct OutputSpec, one StreamInfo per output of each stream and one
 * TaggedList per stream, then reorders the TaggedLists by use case, output type, format and color
 * space. Every id comes from a static counter shared by all instances, so ids keep growing across
 * graphs. The lookups search either the ordered groups or the per-stream map by tag.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class OrderSource implements AutoCloseable {
  /**
   * Ids are taken with incrementAndGet, so each counter hands out unique ids within the process
   * and none is reused after close.
   */
  public static final IdGenerator groupIdCounter = new IdGenerator(0);
  public static final IdGenerator nodeIdCounter = new IdGenerator(0);
  public static final IdGenerator vertexIdCounter = new IdGenerator(0);
  public static final IdGenerator wrapperIdCounter = new IdGenerator(0);
  public static final IdGenerator channelIdCounter = new IdGenerator(0);

  /**
   * Output types that put a block first in the second ordering pass, which runs only when no block
   * has use case 1.
   */
  public static final List preferredFormats = ListIndexes.of(OutputType.PREFERRED_PRIMARY, OutputType.PREFERRED_SECONDARY);

  public static final FormatComparator formatSorter = new FormatComparator(27);

  /**
   * A block matches when any item's format, wrapped in a FallbackMode, equals one of these.
   */
  public static final List fallbackModes = ListIndexes.of(new FallbackMode(0), new FallbackMode(34));

  public static final FormatComparator fallbackSorter = new FormatComparator(28);

  public final StreamConfig config;
  /**
   * Keyed by stream config in config.streams order and never reordered; findNodeKeyById and
   * toString read it.
   */
  public final LinkedHashMap<CameraStreamConfig, TaggedList> blocksByNode;
  public final List nodeList;
  /**
   * Each StreamInfo maps to the ItemGroup of its OutputSpec, so several infos can share one group.
   */
  public final LinkedHashMap<StreamInfo, ItemGroup> infoByNode;
  public final List extras;
  /**
   * Stream blocks in final priority order; findBlockById and allNodes follow this order.
   */
  public final ArrayList<TaggedList> groups;
  public final ArrayList<StreamInfo> allNodes;
  public final ExecutorMapBuilder executors;

  public OrderSource(CameraInfoProvider characteristics, StreamConfig config, OutputType outputType, ShapeOptions options) {
    boolean legacy;
    Integer level;
    this.config = config;
    ArrayList<ItemGroup> streams = new ArrayList<>();
    LinkedHashMap<OutputSpec, ItemGroup> wrapperMap = new LinkedHashMap<>();
    ArrayList<TaggedList> blocks = new ArrayList<>();
    LinkedHashMap<CameraStreamConfig, TaggedList> blocksMap = new LinkedHashMap<>();
    // legacy is true only when config.level is 0, CameraChecks does not call the camera legacy,
    // and its hardware level is not 0 and either the SDK is below 28 or the level is not 4.
    // Example: level 1 on SDK 30 gives true; level 4 on SDK 30, or level 0, gives false. It only
    // decides whether a TypedOutputSpec's outputType is copied into its ItemGroup.
    if (config.level == 0) {
      if (!CameraChecks.isLegacy(characteristics)) {
        CameraCharacteristics.Key INFO_SUPPORTED_HARDWARE_LEVEL = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        level = (Integer) ((CameraCharacteristicsAccessor) characteristics).get(INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level == null || level != 0) {
          if (Build.VERSION.SDK_INT >= 28) {
            level = (Integer) ((CameraCharacteristicsAccessor) characteristics).get(INFO_SUPPORTED_HARDWARE_LEVEL);
            legacy = !(level != null && level == 4);
          } else {
            legacy = true;
          }
        } else {
          legacy = false;
        }
      } else {
        legacy = false;
      }
    } else {
      legacy = false;
    }
    LinkedHashMap<CameraStreamConfig, Integer> channelMap = new LinkedHashMap<>();
    // Each group must be non-empty, and a stream listed in two groups fails the check below; all
    // streams of one group get the same channel id.
    for (List<CameraStreamConfig> groupStreams : config.groups) {
      if (groupStreams.isEmpty()) {
        Checks.check("Check failed.");
        throw null;
      }
      ArrayList<OutputSpec> streamOutputs = new ArrayList<>();
      for (CameraStreamConfig stream : this.config.streams) {
        CollectionExtras.addAll(streamOutputs, stream.outputs);
      }
      // No output is ever reserved here, so these stay empty
      ArrayList<OutputSpec> reservedOutputs = new ArrayList<>();
      int outputCount = streamOutputs.size();
      for (int index = 0; index < outputCount; index++) {
        streamOutputs.get(index);
      }
      ArrayList<Integer> allChannels = new ArrayList<>();
      Iterator<OutputSpec> reservedIterator = reservedOutputs.iterator();
      if (reservedIterator.hasNext()) {
        throw Utils.unexpectedElement(reservedIterator);
      }
      IdGenerator idGenerator = channelIdCounter;
      int nextId = IdGenerator.UPDATER.incrementAndGet(idGenerator);
      while (allChannels.contains(nextId)) {
        nextId = IdGenerator.UPDATER.incrementAndGet(idGenerator);
      }
      for (CameraStreamConfig stream : groupStreams) {
        if (channelMap.containsKey(stream)) {
          Checks.check("Check failed.");
          throw null;
        }
        channelMap.put(stream, nextId);
      }
    }
    // An output shared by several streams gets one ItemGroup, made when first seen, so its channel
    // id comes from the first stream in config.streams holding it; a stream in no group gives a
    // null channel, and null headers fall back to config.defaultName.
    for (CameraStreamConfig stream : this.config.streams) {
      for (OutputSpec spec : stream.outputs) {
        if (!wrapperMap.containsKey(spec)) {
          IdGenerator idGenerator = wrapperIdCounter;
          int wrapperId = IdGenerator.UPDATER.incrementAndGet(idGenerator);
          Size size = spec.size;
          int inputType = spec.inputType;
          String headers = spec.headers;
          ItemGroup group = new ItemGroup(wrapperId, size, inputType, headers != null ? headers : this.config.defaultName, channelMap.get(stream),
            legacy && (spec instanceof TypedOutputSpec) ? ((TypedOutputSpec) spec).outputType : null,
            spec.mode, spec.base, spec.useCase, spec.colorSpace, spec.properties);
          wrapperMap.put(spec, group);
          streams.add(group);
        }
      }
    }
    LinkedHashMap<StreamInfo, ItemGroup> streamMap = new LinkedHashMap<>();
    for (CameraStreamConfig streamConfig : this.config.streams) {
      // Each output of each stream gets its own StreamInfo and node id even when the OutputSpec is
      // shared, and each stream gets one TaggedList with its own group id.
      List<StreamInfo> streamInfos = new ArrayList<>(CollectionUtils.sizeOrDefault(streamConfig.outputs, 10));
      for (OutputSpec outputSpec : streamConfig.outputs) {
        ItemGroup group = wrapperMap.get(outputSpec);
        Objects.requireNonNull(group);
        IdGenerator idGenerator = nodeIdCounter;
        int nodeId = IdGenerator.UPDATER.incrementAndGet(idGenerator);
        StreamInfo info = new StreamInfo(nodeId, group.wrapperId, group.base, group.mode, group.useCase, group.colorSpace, group.outputType, group.size, group.name);
        streamMap.put(info, group);
        streamInfos.add(info);
      }
      IdGenerator idGenerator = groupIdCounter;
      int groupId = IdGenerator.UPDATER.incrementAndGet(idGenerator);
      TaggedList taggedList = new TaggedList(streamInfos, groupId);
      blocksMap.put(streamConfig, taggedList);
      blocks.add(taggedList);
      for (StreamInfo streamInfo : streamInfos) {
        // Links each info back to its block.
        streamInfo.group = taggedList;
      }
      for (OutputSpec outputSpec : streamConfig.outputs) {
        ItemGroup group = wrapperMap.get(outputSpec);
        Objects.requireNonNull(group);
        // The ItemGroup collects every block that uses its spec, one entry per stream.
        group.groups.add(taggedList);
      }
    }
    List<PriceSlotItem> slotList;
    ArrayList<PriceSlot> slots = this.config.slots;
    // Without slots, extras is the shared EmptyListHolder instance; otherwise each slot gets one
    // PriceSlotItem with a fresh vertex id and the slot's count.
    if (slots != null) {
      slotList = new ArrayList<>(CollectionUtils.sizeOrDefault(slots, 10));
      for (PriceSlot slot : slots) {
        IdGenerator idGenerator = vertexIdCounter;
        int slotId = IdGenerator.UPDATER.incrementAndGet(idGenerator);
        slotList.add(new PriceSlotItem(slotId, slot.count));
      }
    } else {
      slotList = EmptyListHolder.INSTANCE;
    }
    this.extras = slotList;
    // Blocks holding an item with use case 1 come first
    List<TaggedList> previewBlocks = new ArrayList<>();
    List<TaggedList> otherBlocks = new ArrayList<>();
    for (TaggedList block : blocks) {
      boolean hasPreview = !block.items.isEmpty() && block.items.stream().anyMatch(item -> item.useCase != null && StreamUseCaseValue.matches(item.useCase.key, 1L));
      if (hasPreview) {
        previewBlocks.add(block);
      } else {
        otherBlocks.add(block);
      }
    }
    // Only one front pass applies: use-case-1 blocks first; else blocks with a preferred output
    // type first, sorted by formatSorter; else fallback-format blocks first, sorted by
    // fallbackSorter; with no match the order stays. Example: A, B(use case 1), C become B, A, C
    // and the format passes are skipped.
    if (!previewBlocks.isEmpty()) {
      blocks = new ArrayList<>(previewBlocks);
      blocks.addAll(otherBlocks);
    } else {
      List<TaggedList> preferredBlocks = new ArrayList<>();
      List<TaggedList> nonPreferredBlocks = new ArrayList<>();
      for (TaggedList block : blocks) {
        boolean anyPreferredOutputs = !block.items.isEmpty() && block.items.stream().anyMatch(item -> CollectionsKt.contains((Iterable) preferredFormats, item.outputType));
        if (anyPreferredOutputs) {
          preferredBlocks.add(block);
        } else {
          nonPreferredBlocks.add(block);
        }
      }
      if (!preferredBlocks.isEmpty()) {
        preferredBlocks.sort(formatSorter);
        blocks = new ArrayList<>(preferredBlocks);
        blocks.addAll(nonPreferredBlocks);
      } else {
        List<TaggedList> fallbackBlocks = new ArrayList<>();
        List<TaggedList> fallbackRemaining = new ArrayList<>();
        for (TaggedList block : blocks) {
          boolean anyFallbackFormat = !block.items.isEmpty() && block.items.stream().anyMatch(item -> {
            int format = item.format;
            return fallbackModes.contains(new FallbackMode(format));
          });
          if (anyFallbackFormat) {
            fallbackBlocks.add(block);
          } else {
            fallbackRemaining.add(block);
          }
        }
        if (!fallbackBlocks.isEmpty()) {
          fallbackBlocks.sort(fallbackSorter);
          blocks = new ArrayList<>(fallbackBlocks);
          blocks.addAll(fallbackRemaining);
        }
      }
    }
    // Blocks holding an item with use case 3 go last
    List<TaggedList> requestBlocks = new ArrayList<>();
    List<TaggedList> nonRequestBlocks = new ArrayList<>();
    for (TaggedList block : blocks) {
      boolean hasRequestUseCase = !block.items.isEmpty() && block.items.stream().anyMatch(item -> item.useCase != null && StreamUseCaseValue.matches(item.useCase.key, 3L));
      if (hasRequestUseCase) {
        requestBlocks.add(block);
      } else {
        nonRequestBlocks.add(block);
      }
    }
    // Only one tail pass applies: use-case-3 blocks move to the end, otherwise blocks with color
    // space 1 do. Example: A(color space 1), B, C become B, C, A.
    if (!requestBlocks.isEmpty()) {
      blocks = new ArrayList<>(nonRequestBlocks);
      blocks.addAll(requestBlocks);
    } else {
      List<TaggedList> colorSpaceBlocks = new ArrayList<>();
      List<TaggedList> otherColorBlocks = new ArrayList<>();
      for (TaggedList block : blocks) {
        boolean hasStandardColorSpace = !block.items.isEmpty() && block.items.stream().anyMatch(item -> item.colorSpace != null && ColorSpaceValue.matches(item.colorSpace.key, 1L));
        if (hasStandardColorSpace) {
          colorSpaceBlocks.add(block);
        } else {
          otherColorBlocks.add(block);
        }
      }
      if (!colorSpaceBlocks.isEmpty()) {
        blocks = new ArrayList<>(otherColorBlocks);
        blocks.addAll(colorSpaceBlocks);
      }
    }
    this.groups = blocks;
    List<GroupTag> groupTags = groups.stream().map(taggedList -> new GroupTag(taggedList.tag)).toList();
    CollectionsKt.f0(groupTags);
    this.blocksByNode = blocksMap;
    this.nodeList = CollectionsKt.V(streams, new SortComparator2(4, this));
    this.infoByNode = streamMap;
    ArrayList<StreamInfo> nodes = new ArrayList<>();
    // Flattened after the ordering passes, so allNodes lists nodes block by block in priority
    // order.
    for (TaggedList taggedList : groups) {
      CollectionExtras.addAll(nodes, taggedList.items);
    }
    this.allNodes = nodes;
    ExecutorMapBuilder builder = new ExecutorMapBuilder();
    for (CameraStreamConfig streamConfig : this.config.streams) {
      Objects.requireNonNull(streamConfig);
    }
    this.executors = builder.build();
  }

  /**
   * Linear scan of the ordered groups; returns the first block whose tag equals id, or null.
   */
  public final TaggedList findBlockById(int id) {
    return groups.stream().filter(taggedList -> taggedList.tag == id).findFirst().orElse(null);
  }

  @Override
  public final void close() {
    // Resources are handled in iteration order: an AutoCloseable is closed, an ExecutorService
    // other than the common pool is shut down and awaited, and any other kind is reported and ends
    // the loop, leaving later resources open.
    Iterator<ManagedResource> resources = ((ExecutorMap) executors.values()).iterator();
    while (resources.hasNext()) {
      ManagedResource resource = resources.next();
      if (resource instanceof AutoCloseable) {
        resource.close();
      } else if (resource instanceof ExecutorService executor) {
        if (executor != ForkJoinPool.commonPool() && !executor.isTerminated()) {
          executor.shutdown();
          boolean terminated = false;
          boolean interrupted = false;
          // Waits in one-day steps until termination; the first interrupt escalates to shutdownNow
          // but the wait goes on, and later interrupts are ignored.
          while (!terminated) {
            try {
              terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
              if (!interrupted) {
                executor.shutdownNow();
                interrupted = true;
              }
            }
          }
          if (interrupted) {
            // Restores the interrupt status that throwing InterruptedException cleared, so the
            // caller still sees it.
            Thread.currentThread().interrupt();
          }
        }
      } else {
        ErrorMessages.report();
        break;
      }
    }
  }

  /**
   * Searches the per-stream map in config.streams order, not the reordered groups, and returns the
   * stream config whose block has this tag, or null.
   */
  public final CameraStreamConfig findNodeKeyById(int id) {
    return blocksByNode.entrySet().stream().filter(e -> e.getValue().tag == id).findFirst().map(Map.Entry::getKey).orElse(null);
  }

  @Override
  public final String toString() {
    // Only blocksByNode is printed.
    return "StreamGraph(" + this.blocksByNode + ")";
  }
}
