package com.cynetec.grpc.generated;

public final class ProxyCheck {
  private ProxyCheck() {}
  static {
    // Class loading fails here if the protobuf runtime on the classpath doesn't accept code built
    // for 4.31.1 in the PUBLIC domain.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      ProxyCheck.class.getName());
  }
  /**
   * This file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it this call would resolve to itself and
    // recurse.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_soulfire_v1_ProxyCheckRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_soulfire_v1_ProxyCheckRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_soulfire_v1_ProxyCheckResponseSingle_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_soulfire_v1_ProxyCheckResponseSingle_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_soulfire_v1_ProxyCheckEnd_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_soulfire_v1_ProxyCheckEnd_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_soulfire_v1_ProxyCheckResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_soulfire_v1_ProxyCheckResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string pieces. It must stay byte-exact, because the
    // message indices and accessor names below depend on its contents.
    String[] descriptorData = {
      "\n\032soulfire/proxy-check.proto\022\013soulfire.v" +
      "1\032\025soulfire/common.proto\"P\n\021ProxyCheckRe" +
      "quest\022\023\n\013instance_id\030\001 \001(\t\022&\n\005proxy\030\002 \003(" +
      "\0132\027.soulfire.v1.ProxyProto\"s\n\030ProxyCheck" +
      "ResponseSingle\022&\n\005proxy\030\001 \001(\0132\027.soulfire" +
      ".v1.ProxyProto\022\r\n\005valid\030\002 \001(\010\022\017\n\007latency" +
      "\030\003 \001(\005\022\017\n\007real_ip\030\004 \001(\t\"\017\n\rProxyCheckEn" +
      "d\"\200\001\n\022ProxyCheckResponse\0227\n\006single\030\004 \001(\013" +
      "2%.soulfire.v1.ProxyCheckResponseSingleH" +
      "\000\022)\n\003end\030\005 \001(\0132\032.soulfire.v1.ProxyCheckE" +
      "ndH\000B\006\n\004data2a\n\021ProxyCheckService\022L\n\005Che" +
      "ck\022\036.soulfire.v1.ProxyCheckRequest\032\037.sou" +
      "lfire.v1.ProxyCheckResponse\"\0000\001B!\n\035com.s" +
      "oulfiremc.grpc.generatedP\001b\006proto3"
    };
    // Common's descriptor is passed as a dependency, so Common must initialize before this file's
    // descriptor can be built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          Common.getDescriptor(),
        });
    // Indices 0 to 3 follow the message order inside the descriptor. Reordering the messages there
    // would shift every index below.
    internal_static_soulfire_v1_ProxyCheckRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names must follow field order and match the generated getter and setter names,
    // since reflection binds them by name.
    internal_static_soulfire_v1_ProxyCheckRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_soulfire_v1_ProxyCheckRequest_descriptor,
        new String[] { "InstanceId", "Proxy", });
    internal_static_soulfire_v1_ProxyCheckResponseSingle_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_soulfire_v1_ProxyCheckResponseSingle_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_soulfire_v1_ProxyCheckResponseSingle_descriptor,
        new String[] { "Proxy", "Valid", "Latency", "RealIp", });
    internal_static_soulfire_v1_ProxyCheckEnd_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_soulfire_v1_ProxyCheckEnd_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_soulfire_v1_ProxyCheckEnd_descriptor,
        new String[] { });
    internal_static_soulfire_v1_ProxyCheckResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_soulfire_v1_ProxyCheckResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_soulfire_v1_ProxyCheckResponse_descriptor,
        new String[] { "Single", "End", "Data", });
    // This runs only after all four accessor tables exist.
    descriptor.resolveAllFeaturesImmutable();
    Common.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
