/*
 * Builds a fixed 3D shape for BlackHoleProjectile out of flat square parts and draws it on
 * request. The constructor creates eight groups, bone through bone8. Each group is a closed ring
 * of sixteen 6-wide squares turned about x in steps of 0.3927, which is π/8 to four places, and
 * each group is turned about y by a further 0.3927 step. One large flat 50-by-50 part sits under
 * bb_main. Children are tied to their group with func_78792_a, and setRotationAngle writes each
 * part's three angles. The per-call pose method is empty and the render method passes its
 * arguments to the nine root parts, so nothing in this class alters the shape after construction.
 */
package net.lormefen.warcars_fruits.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.BlackHoleProjectile;

/**
 * Holds one ModelRenderer per part. Every field is final and assigned once in the constructor, so
 * adding or removing a part means editing the field list, the constructor block and, for a root
 * part, the render method. Of the 130 fields, nine are roots (bone to bone8 and bb_main), and the
 * 121 cube_r fields hang beneath them.
 */
public class BlackHoleModel extends EntityModel<BlackHoleProjectile> {
	/**
	 * Root of the first ring. Unlike bone2 to bone8 it gets no setRotationAngle call. Its children
	 * also use a different local point (y -10 instead of 0), so box numbers cannot be copied
	 * between bone's children and the other groups' children without adjusting them.
	 */
	private final ModelRenderer bone;
	/**
	 * cube_r1 to cube_r15 are bone's fifteen ring squares, and with bone's own square they make
	 * the sixteen squares of its ring. cube_r1 to cube_r8 share the local point (0, -10, 0), while
	 * cube_r9 to cube_r15 share (0, -10, -7.5405).
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	/**
	 * Root of the second ring, turned -0.3927 about y relative to bone. Its own square starts at x
	 * -2.9998 rather than -3.
	 */
	private final ModelRenderer bone2;
	/**
	 * cube_r16 to cube_r30 belong to bone2. They use the same points, angles and box numbers as
	 * each later group's fifteen children; only the pairs given to func_78784_a differ between
	 * groups.
	 */
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	private final ModelRenderer cube_r30;
	/**
	 * Root of the third ring, turned -0.7854 (two π/8 steps) about y; its children are cube_r31 to
	 * cube_r45.
	 */
	private final ModelRenderer bone3;
	private final ModelRenderer cube_r31;
	private final ModelRenderer cube_r32;
	private final ModelRenderer cube_r33;
	private final ModelRenderer cube_r34;
	private final ModelRenderer cube_r35;
	private final ModelRenderer cube_r36;
	private final ModelRenderer cube_r37;
	private final ModelRenderer cube_r38;
	private final ModelRenderer cube_r39;
	private final ModelRenderer cube_r40;
	private final ModelRenderer cube_r41;
	private final ModelRenderer cube_r42;
	private final ModelRenderer cube_r43;
	private final ModelRenderer cube_r44;
	private final ModelRenderer cube_r45;
	/**
	 * Root of the fourth ring, turned -1.1781 (three steps) about y; its children are cube_r46 to
	 * cube_r60.
	 */
	private final ModelRenderer bone4;
	private final ModelRenderer cube_r46;
	private final ModelRenderer cube_r47;
	private final ModelRenderer cube_r48;
	private final ModelRenderer cube_r49;
	private final ModelRenderer cube_r50;
	private final ModelRenderer cube_r51;
	private final ModelRenderer cube_r52;
	private final ModelRenderer cube_r53;
	private final ModelRenderer cube_r54;
	private final ModelRenderer cube_r55;
	private final ModelRenderer cube_r56;
	private final ModelRenderer cube_r57;
	private final ModelRenderer cube_r58;
	private final ModelRenderer cube_r59;
	private final ModelRenderer cube_r60;
	/**
	 * Root of the fifth ring, turned -1.5708 (a quarter turn) about y, so its ring stands at right
	 * angles to bone's ring; its children are cube_r61 to cube_r75.
	 */
	private final ModelRenderer bone5;
	private final ModelRenderer cube_r61;
	private final ModelRenderer cube_r62;
	private final ModelRenderer cube_r63;
	private final ModelRenderer cube_r64;
	private final ModelRenderer cube_r65;
	private final ModelRenderer cube_r66;
	private final ModelRenderer cube_r67;
	private final ModelRenderer cube_r68;
	private final ModelRenderer cube_r69;
	private final ModelRenderer cube_r70;
	private final ModelRenderer cube_r71;
	private final ModelRenderer cube_r72;
	private final ModelRenderer cube_r73;
	private final ModelRenderer cube_r74;
	private final ModelRenderer cube_r75;
	/**
	 * Root of the sixth ring, turned -1.9635 (five steps) about y; its children are cube_r76 to
	 * cube_r90.
	 */
	private final ModelRenderer bone6;
	private final ModelRenderer cube_r76;
	private final ModelRenderer cube_r77;
	private final ModelRenderer cube_r78;
	private final ModelRenderer cube_r79;
	private final ModelRenderer cube_r80;
	private final ModelRenderer cube_r81;
	private final ModelRenderer cube_r82;
	private final ModelRenderer cube_r83;
	private final ModelRenderer cube_r84;
	private final ModelRenderer cube_r85;
	private final ModelRenderer cube_r86;
	private final ModelRenderer cube_r87;
	private final ModelRenderer cube_r88;
	private final ModelRenderer cube_r89;
	private final ModelRenderer cube_r90;
	/**
	 * Root of the seventh ring, turned -2.3562 (six steps) about y; its children are cube_r91 to
	 * cube_r105.
	 */
	private final ModelRenderer bone7;
	private final ModelRenderer cube_r91;
	private final ModelRenderer cube_r92;
	private final ModelRenderer cube_r93;
	private final ModelRenderer cube_r94;
	private final ModelRenderer cube_r95;
	private final ModelRenderer cube_r96;
	private final ModelRenderer cube_r97;
	private final ModelRenderer cube_r98;
	private final ModelRenderer cube_r99;
	private final ModelRenderer cube_r100;
	private final ModelRenderer cube_r101;
	private final ModelRenderer cube_r102;
	private final ModelRenderer cube_r103;
	private final ModelRenderer cube_r104;
	private final ModelRenderer cube_r105;
	/**
	 * Root of the eighth and last ring, turned -2.7489 (seven steps) about y; its children are
	 * cube_r106 to cube_r120. The y turns stop one step short of -3.1416, since a ring turned by
	 * that much would lie in the same plane as bone's ring.
	 */
	private final ModelRenderer bone8;
	private final ModelRenderer cube_r106;
	private final ModelRenderer cube_r107;
	private final ModelRenderer cube_r108;
	private final ModelRenderer cube_r109;
	private final ModelRenderer cube_r110;
	private final ModelRenderer cube_r111;
	private final ModelRenderer cube_r112;
	private final ModelRenderer cube_r113;
	private final ModelRenderer cube_r114;
	private final ModelRenderer cube_r115;
	private final ModelRenderer cube_r116;
	private final ModelRenderer cube_r117;
	private final ModelRenderer cube_r118;
	private final ModelRenderer cube_r119;
	private final ModelRenderer cube_r120;
	/**
	 * Root of the single large flat part. It is placed at y 24 and, unlike the ring roots, has no
	 * angles set and no square of its own.
	 */
	private final ModelRenderer bb_main;
	/**
	 * Only child of bb_main: one part whose box is 50 and 50 in its first two extent values and 0
	 * in the third.
	 */
	private final ModelRenderer cube_r121;

	/**
	 * Builds every child in the same order of steps: create the ModelRenderer, call func_78793_a
	 * with its local point, link it to its root with func_78792_a, set its angles, then call
	 * func_78784_a and func_228303_a_ for its square. A child's box numbers only make sense
	 * together with its func_78793_a point and its angles. Changing any one of the three moves the
	 * square unless the other two are recomputed to match.
	 */
	public BlackHoleModel() {
		// Both fields are set to 256 before the first ModelRenderer(this) is created below. The
		// pairs passed to func_78784_a in this constructor go no higher than 108 and 114, which is
		// under 256.
		this.field_78090_t = 256;
		this.field_78089_u = 256;

		// bone's own square is the ring member at angle 0. Its point is (0, 19.0815, 0.0005) and
		// its box starts at (-3, -25.0815, -3.0005). In root terms the square therefore sits at y
		// 19.0815 - 25.0815 = -6 and spans z -3.0005 + 0.0005 = -3 to 3. Every ring square's
		// func_228303_a_ call has 6, 0, 6 as its fourth to sixth values, so each is flat in y
		// before turning.
		this.bone = new ModelRenderer(this);
		this.bone.func_78793_a(0.0F, 19.0815F, 0.0005F);
		this.bone.func_78784_a(108, 90).func_228303_a_(-3.0F, -25.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// cube_r1 to cube_r8 share the point (0, -10, 0) and the box start (-3, -15.0815,
		// -3.0005). Since -10 + -15.0815 equals bone's own -25.0815, at angle 0 each would lie
		// exactly on bone's square, and only its x angle decides where it ends up. The ring centre
		// is thus y -10 inside bone, or 19.0815 - 10 = 9.0815 in root terms, and each square lies
		// 15.0815 from that centre.
		this.cube_r1 = new ModelRenderer(this);
		this.cube_r1.func_78793_a(0.0F, -10.0F, 0.0F);
		this.bone.func_78792_a(this.cube_r1);
		// The x angles of cube_r1 to cube_r7 run -2.7489, -2.3562, … -0.3927, that is -7 to -1
		// steps of 0.3927. Together with bone's square at 0 and cube_r8 at 3.1416 they cover one
		// half of the ring and its far point, and cube_r9 to cube_r15 cover the positive half.
		this.setRotationAngle(this.cube_r1, -2.7489F, 0.0F, 0.0F);
		this.cube_r1.func_78784_a(106, 6).func_228303_a_(-3.0F, -15.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r2 = new ModelRenderer(this);
		this.cube_r2.func_78793_a(0.0F, -10.0F, 0.0F);
		this.bone.func_78792_a(this.cube_r2);
		this.setRotationAngle(this.cube_r2, -2.3562F, 0.0F, 0.0F);
		this.cube_r2.func_78784_a(106, 12).func_228303_a_(-3.0F, -15.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r3 = new ModelRenderer(this);
		this.cube_r3.func_78793_a(0.0F, -10.0F, 0.0F);
		this.bone.func_78792_a(this.cube_r3);
		this.setRotationAngle(this.cube_r3, -1.9635F, 0.0F, 0.0F);
		this.cube_r3.func_78784_a(106, 18).func_228303_a_(-3.0F, -15.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r4 = new ModelRenderer(this);
		this.cube_r4.func_78793_a(0.0F, -10.0F, 0.0F);
		this.bone.func_78792_a(this.cube_r4);
		this.setRotationAngle(this.cube_r4, -1.5708F, 0.0F, 0.0F);
		this.cube_r4.func_78784_a(106, 24).func_228303_a_(-3.0F, -15.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r5 = new ModelRenderer(this);
		this.cube_r5.func_78793_a(0.0F, -10.0F, 0.0F);
		this.bone.func_78792_a(this.cube_r5);
		this.setRotationAngle(this.cube_r5, -1.1781F, 0.0F, 0.0F);
		this.cube_r5.func_78784_a(106, 30).func_228303_a_(-3.0F, -15.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r6 = new ModelRenderer(this);
		this.cube_r6.func_78793_a(0.0F, -10.0F, 0.0F);
		this.bone.func_78792_a(this.cube_r6);
		this.setRotationAngle(this.cube_r6, -0.7854F, 0.0F, 0.0F);
		this.cube_r6.func_78784_a(106, 36).func_228303_a_(-3.0F, -15.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r7 = new ModelRenderer(this);
		this.cube_r7.func_78793_a(0.0F, -10.0F, 0.0F);
		this.bone.func_78792_a(this.cube_r7);
		this.setRotationAngle(this.cube_r7, -0.3927F, 0.0F, 0.0F);
		this.cube_r7.func_78784_a(106, 42).func_228303_a_(-3.0F, -15.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// cube_r8 turns by 3.1416, half a turn, which carries its square from y -15.0815 to
		// +15.0815 about its point. That puts it at 5.0815 inside bone, or 24.163 in root terms,
		// the spot on the ring opposite bone's own square at -6.
		this.cube_r8 = new ModelRenderer(this);
		this.cube_r8.func_78793_a(0.0F, -10.0F, 0.0F);
		this.bone.func_78792_a(this.cube_r8);
		this.setRotationAngle(this.cube_r8, 3.1416F, 0.0F, 0.0F);
		this.cube_r8.func_78784_a(108, 48).func_228303_a_(-3.0F, -15.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// cube_r9 to cube_r15 use the point (0, -10, -7.5405) instead of (0, -10, 0), so each box
		// start is shifted to cancel that move for its own angle. Worked through as a turn about
		// x, cube_r9 at 2.7489 ends with a corner at y 5.0815, z -2.9995 inside bone. That is the
		// same corner cube_r8 reaches, so neighbouring squares meet edge to edge. Changing 7.5405
		// without recomputing these box starts would open that join.
		this.cube_r9 = new ModelRenderer(this);
		this.cube_r9.func_78793_a(0.0F, -10.0F, -7.5405F);
		this.bone.func_78792_a(this.cube_r9);
		this.setRotationAngle(this.cube_r9, 2.7489F, 0.0F, 0.0F);
		this.cube_r9.func_78784_a(12, 62).func_228303_a_(-3.0F, -12.1957F, -9.9668F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r10 = new ModelRenderer(this);
		this.cube_r10.func_78793_a(0.0F, -10.0F, -7.5405F);
		this.bone.func_78792_a(this.cube_r10);
		this.setRotationAngle(this.cube_r10, 2.3562F, 0.0F, 0.0F);
		this.cube_r10.func_78784_a(108, 54).func_228303_a_(-3.0F, -9.7494F, -8.3319F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r11 = new ModelRenderer(this);
		this.cube_r11.func_78793_a(0.0F, -10.0F, -7.5405F);
		this.bone.func_78792_a(this.cube_r11);
		this.setRotationAngle(this.cube_r11, 1.9635F, 0.0F, 0.0F);
		this.cube_r11.func_78784_a(108, 60).func_228303_a_(-3.0F, -8.1148F, -5.8854F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r12 = new ModelRenderer(this);
		this.cube_r12.func_78793_a(0.0F, -10.0F, -7.5405F);
		this.bone.func_78792_a(this.cube_r12);
		this.setRotationAngle(this.cube_r12, 1.5708F, 0.0F, 0.0F);
		// cube_r12 lies on the opposite side from cube_r4. Turning its box start (y -7.541, z
		// -2.9995) by +1.5708 and adding the point gives a square at z -7.541 - 7.5405 = -15.0815
		// spanning y -13.0005 to -7.0005. cube_r4's -1.5708 turn puts the same y span at z
		// +15.0815.
		this.cube_r12.func_78784_a(108, 66).func_228303_a_(-3.0F, -7.541F, -2.9995F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r13 = new ModelRenderer(this);
		this.cube_r13.func_78793_a(0.0F, -10.0F, -7.5405F);
		this.bone.func_78792_a(this.cube_r13);
		this.setRotationAngle(this.cube_r13, 1.1781F, 0.0F, 0.0F);
		this.cube_r13.func_78784_a(108, 72).func_228303_a_(-3.0F, -8.1151F, -0.1141F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r14 = new ModelRenderer(this);
		this.cube_r14.func_78793_a(0.0F, -10.0F, -7.5405F);
		this.bone.func_78792_a(this.cube_r14);
		this.setRotationAngle(this.cube_r14, 0.7854F, 0.0F, 0.0F);
		this.cube_r14.func_78784_a(108, 78).func_228303_a_(-3.0F, -9.7498F, 2.3319F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r15 = new ModelRenderer(this);
		this.cube_r15.func_78793_a(0.0F, -10.0F, -7.5405F);
		this.bone.func_78792_a(this.cube_r15);
		this.setRotationAngle(this.cube_r15, 0.3927F, 0.0F, 0.0F);
		this.cube_r15.func_78784_a(108, 84).func_228303_a_(-3.0F, -12.196F, 3.9663F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// bone2 repeats bone's ring in a second plane, using the same point (0, 19.0815, 0.0005)
		// but turned -0.3927 about y. Its own square starts at x -2.9998, and every child point
		// has x 0.0002. Since 0.0002 + -3 is also -2.9998, all sixteen squares of this ring share
		// one x start.
		this.bone2 = new ModelRenderer(this);
		this.bone2.func_78793_a(0.0F, 19.0815F, 0.0005F);
		this.setRotationAngle(this.bone2, 0.0F, -0.3927F, 0.0F);
		this.bone2.func_78784_a(106, 0).func_228303_a_(-2.9998F, -25.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// From bone2 onward, children sit at local y 0 instead of -10, so the -10 that bone keeps
		// in its child points is folded into these box starts instead. cube_r16 to cube_r23
		// therefore carry y starts such as -5.8427 and -24.3203 where bone's matching children all
		// use -15.0815.
		this.cube_r16 = new ModelRenderer(this);
		this.cube_r16.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r16);
		this.setRotationAngle(this.cube_r16, -2.7489F, 0.0F, 0.0F);
		this.cube_r16.func_78784_a(72, 98).func_228303_a_(-3.0F, -5.8427F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r17 = new ModelRenderer(this);
		this.cube_r17.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r17);
		this.setRotationAngle(this.cube_r17, -2.3562F, 0.0F, 0.0F);
		this.cube_r17.func_78784_a(60, 56).func_228303_a_(-3.0F, -8.0105F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r18 = new ModelRenderer(this);
		this.cube_r18.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r18);
		this.setRotationAngle(this.cube_r18, -1.9635F, 0.0F, 0.0F);
		this.cube_r18.func_78784_a(84, 98).func_228303_a_(-3.0F, -11.2547F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r19 = new ModelRenderer(this);
		this.cube_r19.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r19);
		// Traced at -1.5708, cube_r19's box start (y -15.0815, z -13.0005) turns to a square at z
		// 15.0815 spanning y -13.0005 to -7.0005, exactly where bone's cube_r4 lands after its -10
		// point.
		this.setRotationAngle(this.cube_r19, -1.5708F, 0.0F, 0.0F);
		this.cube_r19.func_78784_a(96, 102).func_228303_a_(-3.0F, -15.0815F, -13.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r20 = new ModelRenderer(this);
		this.cube_r20.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r20);
		this.setRotationAngle(this.cube_r20, -1.1781F, 0.0F, 0.0F);
		this.cube_r20.func_78784_a(96, 114).func_228303_a_(-3.0F, -18.9084F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r21 = new ModelRenderer(this);
		this.cube_r21.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r21);
		this.setRotationAngle(this.cube_r21, -0.7854F, 0.0F, 0.0F);
		this.cube_r21.func_78784_a(0, 62).func_228303_a_(-3.0F, -22.1526F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r22 = new ModelRenderer(this);
		this.cube_r22.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r22);
		this.setRotationAngle(this.cube_r22, -0.3927F, 0.0F, 0.0F);
		this.cube_r22.func_78784_a(0, 104).func_228303_a_(-3.0F, -24.3203F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r23 = new ModelRenderer(this);
		this.cube_r23.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone2.func_78792_a(this.cube_r23);
		// cube_r23 at 3.1416 flips its box start y -5.0815 to 5.0815, the same far point bone
		// reaches with cube_r8 via -15.0815 and its -10 point.
		this.setRotationAngle(this.cube_r23, 3.1416F, 0.0F, 0.0F);
		this.cube_r23.func_78784_a(12, 104).func_228303_a_(-3.0F, -5.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// cube_r24 to cube_r30 keep bone's z shift of -7.5405 but not its -10 in y. Traced at
		// 2.7489, cube_r24's box start (y -2.9569, z -6.14) ends with a corner at y 5.0815, z
		// -2.9995, the same corner as bone's cube_r9.
		this.cube_r24 = new ModelRenderer(this);
		this.cube_r24.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone2.func_78792_a(this.cube_r24);
		this.setRotationAngle(this.cube_r24, 2.7489F, 0.0F, 0.0F);
		this.cube_r24.func_78784_a(108, 114).func_228303_a_(-3.0F, -2.9569F, -6.14F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r25 = new ModelRenderer(this);
		this.cube_r25.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone2.func_78792_a(this.cube_r25);
		this.setRotationAngle(this.cube_r25, 2.3562F, 0.0F, 0.0F);
		this.cube_r25.func_78784_a(24, 104).func_228303_a_(-3.0F, -2.6783F, -1.2609F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r26 = new ModelRenderer(this);
		this.cube_r26.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone2.func_78792_a(this.cube_r26);
		this.setRotationAngle(this.cube_r26, 1.9635F, 0.0F, 0.0F);
		this.cube_r26.func_78784_a(36, 104).func_228303_a_(-3.0F, -4.288F, 3.3534F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r27 = new ModelRenderer(this);
		this.cube_r27.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone2.func_78792_a(this.cube_r27);
		this.setRotationAngle(this.cube_r27, 1.5708F, 0.0F, 0.0F);
		this.cube_r27.func_78784_a(48, 104).func_228303_a_(-3.0F, -7.541F, 7.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r28 = new ModelRenderer(this);
		this.cube_r28.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone2.func_78792_a(this.cube_r28);
		this.setRotationAngle(this.cube_r28, 1.1781F, 0.0F, 0.0F);
		this.cube_r28.func_78784_a(60, 104).func_228303_a_(-3.0F, -11.942F, 9.1247F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r29 = new ModelRenderer(this);
		this.cube_r29.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone2.func_78792_a(this.cube_r29);
		this.setRotationAngle(this.cube_r29, 0.7854F, 0.0F, 0.0F);
		this.cube_r29.func_78784_a(72, 104).func_228303_a_(-3.0F, -16.8208F, 9.403F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r30 = new ModelRenderer(this);
		this.cube_r30.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone2.func_78792_a(this.cube_r30);
		this.setRotationAngle(this.cube_r30, 0.3927F, 0.0F, 0.0F);
		this.cube_r30.func_78784_a(84, 104).func_228303_a_(-3.0F, -21.4348F, 7.7931F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// Third ring: every number matches bone2 except the y turn of -0.7854 and the func_78784_a
		// pairs.
		this.bone3 = new ModelRenderer(this);
		this.bone3.func_78793_a(0.0F, 19.0815F, 0.0005F);
		this.setRotationAngle(this.bone3, 0.0F, -0.7854F, 0.0F);
		this.bone3.func_78784_a(60, 98).func_228303_a_(-2.9998F, -25.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// bone3's children pair one for one with bone2's: cube_r31 with cube_r16, cube_r32 with
		// cube_r17, and so on through cube_r45 with cube_r30, with identical points, angles and
		// box numbers.
		this.cube_r31 = new ModelRenderer(this);
		this.cube_r31.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r31);
		this.setRotationAngle(this.cube_r31, -2.7489F, 0.0F, 0.0F);
		this.cube_r31.func_78784_a(96, 66).func_228303_a_(-3.0F, -5.8427F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r32 = new ModelRenderer(this);
		this.cube_r32.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r32);
		this.setRotationAngle(this.cube_r32, -2.3562F, 0.0F, 0.0F);
		this.cube_r32.func_78784_a(48, 56).func_228303_a_(-3.0F, -8.0105F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r33 = new ModelRenderer(this);
		this.cube_r33.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r33);
		this.setRotationAngle(this.cube_r33, -1.9635F, 0.0F, 0.0F);
		this.cube_r33.func_78784_a(72, 110).func_228303_a_(-3.0F, -11.2547F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r34 = new ModelRenderer(this);
		this.cube_r34.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r34);
		this.setRotationAngle(this.cube_r34, -1.5708F, 0.0F, 0.0F);
		this.cube_r34.func_78784_a(96, 72).func_228303_a_(-3.0F, -15.0815F, -13.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r35 = new ModelRenderer(this);
		this.cube_r35.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r35);
		this.setRotationAngle(this.cube_r35, -1.1781F, 0.0F, 0.0F);
		this.cube_r35.func_78784_a(96, 78).func_228303_a_(-3.0F, -18.9084F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r36 = new ModelRenderer(this);
		this.cube_r36.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r36);
		this.setRotationAngle(this.cube_r36, -0.7854F, 0.0F, 0.0F);
		this.cube_r36.func_78784_a(60, 50).func_228303_a_(-3.0F, -22.1526F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r37 = new ModelRenderer(this);
		this.cube_r37.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r37);
		this.setRotationAngle(this.cube_r37, -0.3927F, 0.0F, 0.0F);
		this.cube_r37.func_78784_a(96, 84).func_228303_a_(-3.0F, -24.3203F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r38 = new ModelRenderer(this);
		this.cube_r38.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone3.func_78792_a(this.cube_r38);
		this.setRotationAngle(this.cube_r38, 3.1416F, 0.0F, 0.0F);
		this.cube_r38.func_78784_a(96, 90).func_228303_a_(-3.0F, -5.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r39 = new ModelRenderer(this);
		this.cube_r39.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone3.func_78792_a(this.cube_r39);
		this.setRotationAngle(this.cube_r39, 2.7489F, 0.0F, 0.0F);
		this.cube_r39.func_78784_a(84, 110).func_228303_a_(-3.0F, -2.9569F, -6.14F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r40 = new ModelRenderer(this);
		this.cube_r40.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone3.func_78792_a(this.cube_r40);
		this.setRotationAngle(this.cube_r40, 2.3562F, 0.0F, 0.0F);
		this.cube_r40.func_78784_a(96, 96).func_228303_a_(-3.0F, -2.6783F, -1.2609F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r41 = new ModelRenderer(this);
		this.cube_r41.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone3.func_78792_a(this.cube_r41);
		this.setRotationAngle(this.cube_r41, 1.9635F, 0.0F, 0.0F);
		this.cube_r41.func_78784_a(0, 98).func_228303_a_(-3.0F, -4.288F, 3.3534F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r42 = new ModelRenderer(this);
		this.cube_r42.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone3.func_78792_a(this.cube_r42);
		this.setRotationAngle(this.cube_r42, 1.5708F, 0.0F, 0.0F);
		this.cube_r42.func_78784_a(12, 98).func_228303_a_(-3.0F, -7.541F, 7.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r43 = new ModelRenderer(this);
		this.cube_r43.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone3.func_78792_a(this.cube_r43);
		this.setRotationAngle(this.cube_r43, 1.1781F, 0.0F, 0.0F);
		this.cube_r43.func_78784_a(24, 98).func_228303_a_(-3.0F, -11.942F, 9.1247F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r44 = new ModelRenderer(this);
		this.cube_r44.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone3.func_78792_a(this.cube_r44);
		this.setRotationAngle(this.cube_r44, 0.7854F, 0.0F, 0.0F);
		this.cube_r44.func_78784_a(36, 98).func_228303_a_(-3.0F, -16.8208F, 9.403F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r45 = new ModelRenderer(this);
		this.cube_r45.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone3.func_78792_a(this.cube_r45);
		this.setRotationAngle(this.cube_r45, 0.3927F, 0.0F, 0.0F);
		this.cube_r45.func_78784_a(48, 98).func_228303_a_(-3.0F, -21.4348F, 7.7931F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// Fourth ring, turned -1.1781 about y; apart from that angle and the func_78784_a pairs,
		// its numbers repeat bone2's.
		this.bone4 = new ModelRenderer(this);
		this.bone4.func_78793_a(0.0F, 19.0815F, 0.0005F);
		this.setRotationAngle(this.bone4, 0.0F, -1.1781F, 0.0F);
		this.bone4.func_78784_a(96, 60).func_228303_a_(-2.9998F, -25.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r46 = new ModelRenderer(this);
		this.cube_r46.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r46);
		this.setRotationAngle(this.cube_r46, -2.7489F, 0.0F, 0.0F);
		this.cube_r46.func_78784_a(84, 92).func_228303_a_(-3.0F, -5.8427F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r47 = new ModelRenderer(this);
		this.cube_r47.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r47);
		this.setRotationAngle(this.cube_r47, -2.3562F, 0.0F, 0.0F);
		this.cube_r47.func_78784_a(12, 56).func_228303_a_(-3.0F, -8.0105F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r48 = new ModelRenderer(this);
		this.cube_r48.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r48);
		this.setRotationAngle(this.cube_r48, -1.9635F, 0.0F, 0.0F);
		this.cube_r48.func_78784_a(94, 0).func_228303_a_(-3.0F, -11.2547F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r49 = new ModelRenderer(this);
		this.cube_r49.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r49);
		this.setRotationAngle(this.cube_r49, -1.5708F, 0.0F, 0.0F);
		this.cube_r49.func_78784_a(94, 6).func_228303_a_(-3.0F, -15.0815F, -13.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r50 = new ModelRenderer(this);
		this.cube_r50.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r50);
		this.setRotationAngle(this.cube_r50, -1.1781F, 0.0F, 0.0F);
		this.cube_r50.func_78784_a(94, 12).func_228303_a_(-3.0F, -18.9084F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r51 = new ModelRenderer(this);
		this.cube_r51.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r51);
		this.setRotationAngle(this.cube_r51, -0.7854F, 0.0F, 0.0F);
		this.cube_r51.func_78784_a(24, 56).func_228303_a_(-3.0F, -22.1526F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r52 = new ModelRenderer(this);
		this.cube_r52.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r52);
		this.setRotationAngle(this.cube_r52, -0.3927F, 0.0F, 0.0F);
		this.cube_r52.func_78784_a(94, 18).func_228303_a_(-3.0F, -24.3203F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r53 = new ModelRenderer(this);
		this.cube_r53.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone4.func_78792_a(this.cube_r53);
		this.setRotationAngle(this.cube_r53, 3.1416F, 0.0F, 0.0F);
		this.cube_r53.func_78784_a(94, 24).func_228303_a_(-3.0F, -5.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// cube_r54 to cube_r60 are the z-shifted half of this ring and use the same box starts as
		// cube_r24 to cube_r30.
		this.cube_r54 = new ModelRenderer(this);
		this.cube_r54.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone4.func_78792_a(this.cube_r54);
		this.setRotationAngle(this.cube_r54, 2.7489F, 0.0F, 0.0F);
		this.cube_r54.func_78784_a(60, 110).func_228303_a_(-3.0F, -2.9569F, -6.14F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r55 = new ModelRenderer(this);
		this.cube_r55.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone4.func_78792_a(this.cube_r55);
		this.setRotationAngle(this.cube_r55, 2.3562F, 0.0F, 0.0F);
		this.cube_r55.func_78784_a(94, 30).func_228303_a_(-3.0F, -2.6783F, -1.2609F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r56 = new ModelRenderer(this);
		this.cube_r56.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone4.func_78792_a(this.cube_r56);
		this.setRotationAngle(this.cube_r56, 1.9635F, 0.0F, 0.0F);
		this.cube_r56.func_78784_a(36, 56).func_228303_a_(-3.0F, -4.288F, 3.3534F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r57 = new ModelRenderer(this);
		this.cube_r57.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone4.func_78792_a(this.cube_r57);
		this.setRotationAngle(this.cube_r57, 1.5708F, 0.0F, 0.0F);
		this.cube_r57.func_78784_a(94, 36).func_228303_a_(-3.0F, -7.541F, 7.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r58 = new ModelRenderer(this);
		this.cube_r58.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone4.func_78792_a(this.cube_r58);
		this.setRotationAngle(this.cube_r58, 1.1781F, 0.0F, 0.0F);
		this.cube_r58.func_78784_a(94, 42).func_228303_a_(-3.0F, -11.942F, 9.1247F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r59 = new ModelRenderer(this);
		this.cube_r59.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone4.func_78792_a(this.cube_r59);
		this.setRotationAngle(this.cube_r59, 0.7854F, 0.0F, 0.0F);
		this.cube_r59.func_78784_a(96, 48).func_228303_a_(-3.0F, -16.8208F, 9.403F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r60 = new ModelRenderer(this);
		this.cube_r60.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone4.func_78792_a(this.cube_r60);
		this.setRotationAngle(this.cube_r60, 0.3927F, 0.0F, 0.0F);
		this.cube_r60.func_78784_a(96, 54).func_228303_a_(-3.0F, -21.4348F, 7.7931F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// Fifth ring, turned -1.5708 about y, a quarter turn from bone. Bone's squares sit at z
		// ±15.0815 across the ring, and this turn moves that pair onto the x direction instead.
		this.bone5 = new ModelRenderer(this);
		this.bone5.func_78793_a(0.0F, 19.0815F, 0.0005F);
		this.setRotationAngle(this.bone5, 0.0F, -1.5708F, 0.0F);
		this.bone5.func_78784_a(72, 92).func_228303_a_(-2.9998F, -25.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r61 = new ModelRenderer(this);
		this.cube_r61.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r61);
		this.setRotationAngle(this.cube_r61, -2.7489F, 0.0F, 0.0F);
		this.cube_r61.func_78784_a(36, 86).func_228303_a_(-3.0F, -5.8427F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r62 = new ModelRenderer(this);
		this.cube_r62.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r62);
		this.setRotationAngle(this.cube_r62, -2.3562F, 0.0F, 0.0F);
		this.cube_r62.func_78784_a(48, 50).func_228303_a_(-3.0F, -8.0105F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r63 = new ModelRenderer(this);
		this.cube_r63.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r63);
		this.setRotationAngle(this.cube_r63, -1.9635F, 0.0F, 0.0F);
		this.cube_r63.func_78784_a(36, 110).func_228303_a_(-3.0F, -11.2547F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r64 = new ModelRenderer(this);
		this.cube_r64.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r64);
		this.setRotationAngle(this.cube_r64, -1.5708F, 0.0F, 0.0F);
		this.cube_r64.func_78784_a(48, 86).func_228303_a_(-3.0F, -15.0815F, -13.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r65 = new ModelRenderer(this);
		this.cube_r65.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r65);
		this.setRotationAngle(this.cube_r65, -1.1781F, 0.0F, 0.0F);
		this.cube_r65.func_78784_a(60, 86).func_228303_a_(-3.0F, -18.9084F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r66 = new ModelRenderer(this);
		this.cube_r66.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r66);
		this.setRotationAngle(this.cube_r66, -0.7854F, 0.0F, 0.0F);
		this.cube_r66.func_78784_a(0, 56).func_228303_a_(-3.0F, -22.1526F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r67 = new ModelRenderer(this);
		this.cube_r67.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r67);
		this.setRotationAngle(this.cube_r67, -0.3927F, 0.0F, 0.0F);
		this.cube_r67.func_78784_a(72, 86).func_228303_a_(-3.0F, -24.3203F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r68 = new ModelRenderer(this);
		this.cube_r68.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r68);
		this.setRotationAngle(this.cube_r68, 3.1416F, 0.0F, 0.0F);
		this.cube_r68.func_78784_a(84, 86).func_228303_a_(-3.0F, -5.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// The same z-shifted half as in the other rings; only the func_78784_a pairs tell cube_r69
		// to cube_r75 apart from their counterparts under bone2.
		this.cube_r69 = new ModelRenderer(this);
		this.cube_r69.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone5.func_78792_a(this.cube_r69);
		this.setRotationAngle(this.cube_r69, 2.7489F, 0.0F, 0.0F);
		this.cube_r69.func_78784_a(48, 110).func_228303_a_(-3.0F, -2.9569F, -6.14F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r70 = new ModelRenderer(this);
		this.cube_r70.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone5.func_78792_a(this.cube_r70);
		this.setRotationAngle(this.cube_r70, 2.3562F, 0.0F, 0.0F);
		this.cube_r70.func_78784_a(0, 92).func_228303_a_(-3.0F, -2.6783F, -1.2609F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r71 = new ModelRenderer(this);
		this.cube_r71.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone5.func_78792_a(this.cube_r71);
		this.setRotationAngle(this.cube_r71, 1.9635F, 0.0F, 0.0F);
		this.cube_r71.func_78784_a(12, 92).func_228303_a_(-3.0F, -4.288F, 3.3534F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r72 = new ModelRenderer(this);
		this.cube_r72.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone5.func_78792_a(this.cube_r72);
		this.setRotationAngle(this.cube_r72, 1.5708F, 0.0F, 0.0F);
		this.cube_r72.func_78784_a(24, 92).func_228303_a_(-3.0F, -7.541F, 7.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r73 = new ModelRenderer(this);
		this.cube_r73.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone5.func_78792_a(this.cube_r73);
		this.setRotationAngle(this.cube_r73, 1.1781F, 0.0F, 0.0F);
		this.cube_r73.func_78784_a(36, 92).func_228303_a_(-3.0F, -11.942F, 9.1247F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r74 = new ModelRenderer(this);
		this.cube_r74.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone5.func_78792_a(this.cube_r74);
		this.setRotationAngle(this.cube_r74, 0.7854F, 0.0F, 0.0F);
		this.cube_r74.func_78784_a(48, 92).func_228303_a_(-3.0F, -16.8208F, 9.403F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r75 = new ModelRenderer(this);
		this.cube_r75.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone5.func_78792_a(this.cube_r75);
		this.setRotationAngle(this.cube_r75, 0.3927F, 0.0F, 0.0F);
		this.cube_r75.func_78784_a(60, 92).func_228303_a_(-3.0F, -21.4348F, 7.7931F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// Sixth ring, turned -1.9635 about y, five steps of 0.3927; points, angles and box numbers
		// otherwise repeat bone2's.
		this.bone6 = new ModelRenderer(this);
		this.bone6.func_78793_a(0.0F, 19.0815F, 0.0005F);
		this.setRotationAngle(this.bone6, 0.0F, -1.9635F, 0.0F);
		this.bone6.func_78784_a(24, 86).func_228303_a_(-2.9998F, -25.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r76 = new ModelRenderer(this);
		this.cube_r76.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r76);
		this.setRotationAngle(this.cube_r76, -2.7489F, 0.0F, 0.0F);
		this.cube_r76.func_78784_a(48, 80).func_228303_a_(-3.0F, -5.8427F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r77 = new ModelRenderer(this);
		this.cube_r77.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r77);
		this.setRotationAngle(this.cube_r77, -2.3562F, 0.0F, 0.0F);
		this.cube_r77.func_78784_a(60, 80).func_228303_a_(-3.0F, -8.0105F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r78 = new ModelRenderer(this);
		this.cube_r78.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r78);
		this.setRotationAngle(this.cube_r78, -1.9635F, 0.0F, 0.0F);
		this.cube_r78.func_78784_a(0, 110).func_228303_a_(-3.0F, -11.2547F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r79 = new ModelRenderer(this);
		this.cube_r79.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r79);
		this.setRotationAngle(this.cube_r79, -1.5708F, 0.0F, 0.0F);
		this.cube_r79.func_78784_a(72, 80).func_228303_a_(-3.0F, -15.0815F, -13.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r80 = new ModelRenderer(this);
		this.cube_r80.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r80);
		this.setRotationAngle(this.cube_r80, -1.1781F, 0.0F, 0.0F);
		this.cube_r80.func_78784_a(12, 110).func_228303_a_(-3.0F, -18.9084F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r81 = new ModelRenderer(this);
		this.cube_r81.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r81);
		this.setRotationAngle(this.cube_r81, -0.7854F, 0.0F, 0.0F);
		this.cube_r81.func_78784_a(36, 50).func_228303_a_(-3.0F, -22.1526F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r82 = new ModelRenderer(this);
		this.cube_r82.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r82);
		this.setRotationAngle(this.cube_r82, -0.3927F, 0.0F, 0.0F);
		this.cube_r82.func_78784_a(84, 50).func_228303_a_(-3.0F, -24.3203F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r83 = new ModelRenderer(this);
		this.cube_r83.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone6.func_78792_a(this.cube_r83);
		this.setRotationAngle(this.cube_r83, 3.1416F, 0.0F, 0.0F);
		this.cube_r83.func_78784_a(84, 56).func_228303_a_(-3.0F, -5.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r84 = new ModelRenderer(this);
		this.cube_r84.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone6.func_78792_a(this.cube_r84);
		this.setRotationAngle(this.cube_r84, 2.7489F, 0.0F, 0.0F);
		this.cube_r84.func_78784_a(24, 110).func_228303_a_(-3.0F, -2.9569F, -6.14F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r85 = new ModelRenderer(this);
		this.cube_r85.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone6.func_78792_a(this.cube_r85);
		this.setRotationAngle(this.cube_r85, 2.3562F, 0.0F, 0.0F);
		this.cube_r85.func_78784_a(84, 62).func_228303_a_(-3.0F, -2.6783F, -1.2609F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r86 = new ModelRenderer(this);
		this.cube_r86.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone6.func_78792_a(this.cube_r86);
		this.setRotationAngle(this.cube_r86, 1.9635F, 0.0F, 0.0F);
		this.cube_r86.func_78784_a(84, 68).func_228303_a_(-3.0F, -4.288F, 3.3534F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r87 = new ModelRenderer(this);
		this.cube_r87.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone6.func_78792_a(this.cube_r87);
		this.setRotationAngle(this.cube_r87, 1.5708F, 0.0F, 0.0F);
		this.cube_r87.func_78784_a(84, 74).func_228303_a_(-3.0F, -7.541F, 7.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r88 = new ModelRenderer(this);
		this.cube_r88.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone6.func_78792_a(this.cube_r88);
		this.setRotationAngle(this.cube_r88, 1.1781F, 0.0F, 0.0F);
		this.cube_r88.func_78784_a(84, 80).func_228303_a_(-3.0F, -11.942F, 9.1247F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r89 = new ModelRenderer(this);
		this.cube_r89.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone6.func_78792_a(this.cube_r89);
		this.setRotationAngle(this.cube_r89, 0.7854F, 0.0F, 0.0F);
		this.cube_r89.func_78784_a(0, 86).func_228303_a_(-3.0F, -16.8208F, 9.403F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r90 = new ModelRenderer(this);
		this.cube_r90.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone6.func_78792_a(this.cube_r90);
		this.setRotationAngle(this.cube_r90, 0.3927F, 0.0F, 0.0F);
		this.cube_r90.func_78784_a(12, 86).func_228303_a_(-3.0F, -21.4348F, 7.7931F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// Seventh ring, turned -2.3562 about y, six steps; numbers otherwise as in bone2.
		this.bone7 = new ModelRenderer(this);
		this.bone7.func_78793_a(0.0F, 19.0815F, 0.0005F);
		this.setRotationAngle(this.bone7, 0.0F, -2.3562F, 0.0F);
		this.bone7.func_78784_a(36, 80).func_228303_a_(-2.9998F, -25.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r91 = new ModelRenderer(this);
		this.cube_r91.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r91);
		this.setRotationAngle(this.cube_r91, -2.7489F, 0.0F, 0.0F);
		this.cube_r91.func_78784_a(72, 62).func_228303_a_(-3.0F, -5.8427F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r92 = new ModelRenderer(this);
		this.cube_r92.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r92);
		this.setRotationAngle(this.cube_r92, -2.3562F, 0.0F, 0.0F);
		this.cube_r92.func_78784_a(72, 68).func_228303_a_(-3.0F, -8.0105F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r93 = new ModelRenderer(this);
		this.cube_r93.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r93);
		this.setRotationAngle(this.cube_r93, -1.9635F, 0.0F, 0.0F);
		this.cube_r93.func_78784_a(108, 102).func_228303_a_(-3.0F, -11.2547F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r94 = new ModelRenderer(this);
		this.cube_r94.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r94);
		this.setRotationAngle(this.cube_r94, -1.5708F, 0.0F, 0.0F);
		this.cube_r94.func_78784_a(0, 74).func_228303_a_(-3.0F, -15.0815F, -13.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r95 = new ModelRenderer(this);
		this.cube_r95.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r95);
		this.setRotationAngle(this.cube_r95, -1.1781F, 0.0F, 0.0F);
		this.cube_r95.func_78784_a(12, 74).func_228303_a_(-3.0F, -18.9084F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r96 = new ModelRenderer(this);
		this.cube_r96.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r96);
		this.setRotationAngle(this.cube_r96, -0.7854F, 0.0F, 0.0F);
		this.cube_r96.func_78784_a(24, 50).func_228303_a_(-3.0F, -22.1526F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r97 = new ModelRenderer(this);
		this.cube_r97.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r97);
		this.setRotationAngle(this.cube_r97, -0.3927F, 0.0F, 0.0F);
		this.cube_r97.func_78784_a(24, 74).func_228303_a_(-3.0F, -24.3203F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r98 = new ModelRenderer(this);
		this.cube_r98.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r98);
		this.setRotationAngle(this.cube_r98, 3.1416F, 0.0F, 0.0F);
		this.cube_r98.func_78784_a(36, 74).func_228303_a_(-3.0F, -5.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r99 = new ModelRenderer(this);
		this.cube_r99.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone7.func_78792_a(this.cube_r99);
		this.setRotationAngle(this.cube_r99, 2.7489F, 0.0F, 0.0F);
		this.cube_r99.func_78784_a(108, 108).func_228303_a_(-3.0F, -2.9569F, -6.14F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r100 = new ModelRenderer(this);
		this.cube_r100.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone7.func_78792_a(this.cube_r100);
		this.setRotationAngle(this.cube_r100, 2.3562F, 0.0F, 0.0F);
		this.cube_r100.func_78784_a(48, 74).func_228303_a_(-3.0F, -2.6783F, -1.2609F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r101 = new ModelRenderer(this);
		this.cube_r101.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone7.func_78792_a(this.cube_r101);
		this.setRotationAngle(this.cube_r101, 1.9635F, 0.0F, 0.0F);
		this.cube_r101.func_78784_a(60, 74).func_228303_a_(-3.0F, -4.288F, 3.3534F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r102 = new ModelRenderer(this);
		this.cube_r102.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone7.func_78792_a(this.cube_r102);
		this.setRotationAngle(this.cube_r102, 1.5708F, 0.0F, 0.0F);
		this.cube_r102.func_78784_a(72, 74).func_228303_a_(-3.0F, -7.541F, 7.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r103 = new ModelRenderer(this);
		this.cube_r103.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone7.func_78792_a(this.cube_r103);
		this.setRotationAngle(this.cube_r103, 1.1781F, 0.0F, 0.0F);
		this.cube_r103.func_78784_a(0, 80).func_228303_a_(-3.0F, -11.942F, 9.1247F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r104 = new ModelRenderer(this);
		this.cube_r104.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone7.func_78792_a(this.cube_r104);
		this.setRotationAngle(this.cube_r104, 0.7854F, 0.0F, 0.0F);
		this.cube_r104.func_78784_a(12, 80).func_228303_a_(-3.0F, -16.8208F, 9.403F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r105 = new ModelRenderer(this);
		this.cube_r105.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone7.func_78792_a(this.cube_r105);
		this.setRotationAngle(this.cube_r105, 0.3927F, 0.0F, 0.0F);
		this.cube_r105.func_78784_a(24, 80).func_228303_a_(-3.0F, -21.4348F, 7.7931F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// Last ring, turned -2.7489, seven steps. With bone at no y turn, the eight rings are
		// spaced 0.3927 apart across half a turn. Each ring is a full loop through both sides, so
		// these eight planes meet the whole way round the common y line through the ring centre.
		this.bone8 = new ModelRenderer(this);
		this.bone8.func_78793_a(0.0F, 19.0815F, 0.0005F);
		this.setRotationAngle(this.bone8, 0.0F, -2.7489F, 0.0F);
		this.bone8.func_78784_a(72, 56).func_228303_a_(-2.9998F, -25.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r106 = new ModelRenderer(this);
		this.cube_r106.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r106);
		this.setRotationAngle(this.cube_r106, -2.7489F, 0.0F, 0.0F);
		this.cube_r106.func_78784_a(24, 62).func_228303_a_(-3.0F, -5.8427F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r107 = new ModelRenderer(this);
		this.cube_r107.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r107);
		this.setRotationAngle(this.cube_r107, -2.3562F, 0.0F, 0.0F);
		this.cube_r107.func_78784_a(0, 50).func_228303_a_(-3.0F, -8.0105F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r108 = new ModelRenderer(this);
		this.cube_r108.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r108);
		this.setRotationAngle(this.cube_r108, -1.9635F, 0.0F, 0.0F);
		this.cube_r108.func_78784_a(36, 62).func_228303_a_(-3.0F, -11.2547F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r109 = new ModelRenderer(this);
		this.cube_r109.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r109);
		this.setRotationAngle(this.cube_r109, -1.5708F, 0.0F, 0.0F);
		this.cube_r109.func_78784_a(48, 62).func_228303_a_(-3.0F, -15.0815F, -13.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r110 = new ModelRenderer(this);
		this.cube_r110.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r110);
		this.setRotationAngle(this.cube_r110, -1.1781F, 0.0F, 0.0F);
		this.cube_r110.func_78784_a(96, 108).func_228303_a_(-3.0F, -18.9084F, -12.2393F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r111 = new ModelRenderer(this);
		this.cube_r111.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r111);
		this.setRotationAngle(this.cube_r111, -0.7854F, 0.0F, 0.0F);
		this.cube_r111.func_78784_a(12, 50).func_228303_a_(-3.0F, -22.1526F, -10.0716F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r112 = new ModelRenderer(this);
		this.cube_r112.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r112);
		this.setRotationAngle(this.cube_r112, -0.3927F, 0.0F, 0.0F);
		this.cube_r112.func_78784_a(60, 62).func_228303_a_(-3.0F, -24.3203F, -6.8273F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r113 = new ModelRenderer(this);
		this.cube_r113.func_78793_a(0.0002F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r113);
		this.setRotationAngle(this.cube_r113, 3.1416F, 0.0F, 0.0F);
		this.cube_r113.func_78784_a(0, 68).func_228303_a_(-3.0F, -5.0815F, -3.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r114 = new ModelRenderer(this);
		this.cube_r114.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone8.func_78792_a(this.cube_r114);
		this.setRotationAngle(this.cube_r114, 2.7489F, 0.0F, 0.0F);
		this.cube_r114.func_78784_a(108, 96).func_228303_a_(-3.0F, -2.9569F, -6.14F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r115 = new ModelRenderer(this);
		this.cube_r115.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone8.func_78792_a(this.cube_r115);
		this.setRotationAngle(this.cube_r115, 2.3562F, 0.0F, 0.0F);
		this.cube_r115.func_78784_a(12, 68).func_228303_a_(-3.0F, -2.6783F, -1.2609F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r116 = new ModelRenderer(this);
		this.cube_r116.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone8.func_78792_a(this.cube_r116);
		this.setRotationAngle(this.cube_r116, 1.9635F, 0.0F, 0.0F);
		this.cube_r116.func_78784_a(24, 68).func_228303_a_(-3.0F, -4.288F, 3.3534F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r117 = new ModelRenderer(this);
		this.cube_r117.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone8.func_78792_a(this.cube_r117);
		this.setRotationAngle(this.cube_r117, 1.5708F, 0.0F, 0.0F);
		this.cube_r117.func_78784_a(36, 68).func_228303_a_(-3.0F, -7.541F, 7.0005F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r118 = new ModelRenderer(this);
		this.cube_r118.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone8.func_78792_a(this.cube_r118);
		this.setRotationAngle(this.cube_r118, 1.1781F, 0.0F, 0.0F);
		this.cube_r118.func_78784_a(48, 68).func_228303_a_(-3.0F, -11.942F, 9.1247F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r119 = new ModelRenderer(this);
		this.cube_r119.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone8.func_78792_a(this.cube_r119);
		this.setRotationAngle(this.cube_r119, 0.7854F, 0.0F, 0.0F);
		this.cube_r119.func_78784_a(60, 68).func_228303_a_(-3.0F, -16.8208F, 9.403F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		this.cube_r120 = new ModelRenderer(this);
		this.cube_r120.func_78793_a(0.0002F, 0.0F, -7.5405F);
		this.bone8.func_78792_a(this.cube_r120);
		this.setRotationAngle(this.cube_r120, 0.3927F, 0.0F, 0.0F);
		this.cube_r120.func_78784_a(72, 50).func_228303_a_(-3.0F, -21.4348F, 7.7931F, 6.0F, 0.0F, 6.0F, 0.0F, false);

		// bb_main sits at y 24 with no square of its own and no angles set; it only carries
		// cube_r121.
		this.bb_main = new ModelRenderer(this);
		this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// cube_r121's point (0, -14.919, -1.081) places it at y 24 - 14.919 = 9.081 in root terms,
		// within 0.0005 of the ring centre at 9.0815.
		this.cube_r121 = new ModelRenderer(this);
		this.cube_r121.func_78793_a(0.0F, -14.919F, -1.081F);
		this.bb_main.func_78792_a(this.cube_r121);
		// A quarter turn about x (1.5708) takes the box, which has a zero third extent, into a
		// part lying at a single y. Traced, its y stays at 9.081, its z runs from -1.081 - 25 =
		// -26.081 to -1.081 + 25 = 23.919, and its x runs from -25 to 25.
		this.setRotationAngle(this.cube_r121, 1.5708F, 0.0F, 0.0F);
		this.cube_r121.func_78784_a(0, 0).func_228303_a_(-25.0F, -25.0F, 0.0F, 50.0F, 50.0F, 0.0F, 0.0F, false);
	}

	/**
	 * Receives the projectile and its animation values, but the body is empty. No part is moved on
	 * any call, so every render uses the angles set in the constructor.
	 */
	@Override
	public void func_225597_a_(BlackHoleProjectile entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Calls func_228309_a_ on the nine root parts in turn with its arguments unchanged, so the
	 * same matrixStack, light, overlay and red, green, blue and alpha values reach every root. The
	 * cube_r parts are never passed to func_228309_a_ here; they are reachable only through the
	 * func_78792_a links made in the constructor. bb_main needs its own call because it is not
	 * linked under any bone.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// bone comes first and bb_main last; these nine calls are the only place in this class
		// that sets the order in which roots are handed their arguments.
		this.bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.bone5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.bone6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.bone7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.bone8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		// cube_r121 hangs only under bb_main, so this call is the only path from this method to
		// the 50-by-50 part; leaving it out would also leave that part out.
		this.bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Writes x, y and z straight into the three fields of the given part, replacing all three at
	 * once. A call meant to set one axis must therefore pass 0, or the current value, for the
	 * other two. There is no null check, so a null modelRenderer throws NullPointerException at
	 * the first assignment.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// x, y and z go to field_78795_f, field_78796_g and field_78808_h in that order. The
		// constructor passes a non-zero x for the ring squares and a non-zero y only for bone2 to
		// bone8.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
