// Stand-in for Forge's runtime enum extension: rewrites create(name, args...) of IExtensibleEnum enums to add a constant
package net.minecraftforge.common;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class EnumExtender implements Opcodes {
    private static final String MARKER = "net/minecraftforge/common/IExtensibleEnum";

    private EnumExtender() {
    }

    /**
     * For an enum implementing IExtensibleEnum, each static create(String name, X...) returning the enum
     * gets the body: build a constant through the enum constructor (name, ordinal, X...) and append it to
     * the values array. Other classes are returned unchanged. Class loaders call this before defining a class.
     */
    public static byte[] transform(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        if ((reader.getAccess() & ACC_ENUM) == 0 || !java.util.Arrays.asList(reader.getInterfaces()).contains(MARKER)) return bytes;
        ClassNode cn = new ClassNode();
        reader.accept(cn, 0);
        String self = "L" + cn.name + ";", arr = "[" + self;
        FieldNode values = null;
        for (FieldNode f : cn.fields)
            if (f.desc.equals(arr) && (f.access & ACC_STATIC) != 0 && (f.access & ACC_SYNTHETIC) != 0) values = f;
        if (values == null) return bytes;
        values.access &= ~ACC_FINAL;
        boolean changed = false;
        for (MethodNode m : cn.methods) {
            Type[] args = Type.getArgumentTypes(m.desc);
            if (!m.name.equals("create") || (m.access & ACC_STATIC) == 0 || !Type.getReturnType(m.desc).getDescriptor().equals(self)
                    || args.length == 0 || !args[0].getDescriptor().equals("Ljava/lang/String;")) continue;
            StringBuilder ctor = new StringBuilder("(Ljava/lang/String;I");
            for (int i = 1; i < args.length; i++) ctor.append(args[i].getDescriptor());
            ctor.append(")V");
            int slot = 0;
            for (Type t : args) slot += t.getSize();
            int ord = slot, made = slot + 1;
            InsnList il = new InsnList();
            il.add(new FieldInsnNode(GETSTATIC, cn.name, values.name, arr));
            il.add(new InsnNode(ARRAYLENGTH));
            il.add(new VarInsnNode(ISTORE, ord));
            il.add(new TypeInsnNode(NEW, cn.name));
            il.add(new InsnNode(DUP));
            il.add(new VarInsnNode(ALOAD, 0));
            il.add(new VarInsnNode(ILOAD, ord));
            for (int i = 1, s = 1; i < args.length; s += args[i].getSize(), i++) il.add(new VarInsnNode(args[i].getOpcode(ILOAD), s));
            il.add(new MethodInsnNode(INVOKESPECIAL, cn.name, "<init>", ctor.toString(), false));
            il.add(new VarInsnNode(ASTORE, made));
            il.add(new FieldInsnNode(GETSTATIC, cn.name, values.name, arr));
            il.add(new VarInsnNode(ILOAD, ord));
            il.add(new InsnNode(ICONST_1));
            il.add(new InsnNode(IADD));
            il.add(new MethodInsnNode(INVOKESTATIC, "java/util/Arrays", "copyOf", "([Ljava/lang/Object;I)[Ljava/lang/Object;", false));
            il.add(new TypeInsnNode(CHECKCAST, arr));
            il.add(new InsnNode(DUP));
            il.add(new VarInsnNode(ILOAD, ord));
            il.add(new VarInsnNode(ALOAD, made));
            il.add(new InsnNode(AASTORE));
            il.add(new FieldInsnNode(PUTSTATIC, cn.name, values.name, arr));
            il.add(new VarInsnNode(ALOAD, made));
            il.add(new InsnNode(ARETURN));
            m.instructions = il;
            m.tryCatchBlocks.clear();
            m.localVariables = null;
            m.access |= ACC_SYNCHRONIZED;
            changed = true;
        }
        if (!changed) return bytes;
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        cn.accept(cw);
        return cw.toByteArray();
    }
}
