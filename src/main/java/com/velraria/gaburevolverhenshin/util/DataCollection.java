/*
 * Holds the fixed lookup tables for 24 collectible items and for a list of selectable ringtones.
 * Every table is a parallel array, so the same index picks matching entries across arrays. Item
 * k's name, icon, insert image, insert sound and attack sound all sit at index k of the five item
 * arrays. Ringtone i's icon, label and sound sit at index i of the three ringtone arrays. Nothing
 * is computed here, and callers read the static fields directly.
 */
package com.velraria.gaburevolverhenshin.util;

import com.velraria.gaburevolverhenshin.R;

/**
 * Has only static fields and no instance state. The arrays are public and non-final, so every
 * caller shares the same instances. An entry added or removed in one array must be added or
 * removed at the same position in every array of its group, or the indexes will pair mismatched
 * entries.
 */
public class DataCollection {

	/**
	 * Display names for items 0 to 23. They follow the same index order as the resource arrays
	 * below, so "Stegotchi" at index 3 matches ic_z_03, im_z_03 and z_03.
	 */
	public static String[] nameZyudenchi = {"Tobaspino","Gabutyra", "Parasagun", "Stegotchi",
		"Zakutor", "Dricera", "Pteragordon", "Ankydon", "Bunpachy", "Plezuon",
		"Bragigas", "Deinochaser", "Deinosgrander", "Kentrospiker", "Stymero",
		"Allomerus", "Beyonsmo", "Ovirappoo", "Igeranodon", "Tuperanda",
		"Gurumonite", "Archenolon", "Pukuptor", "Futabain"};
	
	/**
	 * Icon drawable ids, one per item, in the same 0 to 23 order. Each one is reused twice in a
	 * row in icRingtone.
	 */
	public static int[] iconZyudenchi = {
				R.drawable.ic_z_00_tobaspino,
				R.drawable.ic_z_01_gabutyra,
				R.drawable.ic_z_02_parasagun,
				R.drawable.ic_z_03_stegotchi,
				R.drawable.ic_z_04_zakutor,
				R.drawable.ic_z_05_dricera,
				R.drawable.ic_z_06_pteragordon,
				R.drawable.ic_z_07_ankydon,
				R.drawable.ic_z_08_bunpachy,
				R.drawable.ic_z_09_plezuon,
				R.drawable.ic_z_10_bragigas,
				R.drawable.ic_z_11_deinochaser,
				R.drawable.ic_z_12_deinosgrander,
				R.drawable.ic_z_13_kentrospiker,
				R.drawable.ic_z_14_stymero,
				R.drawable.ic_z_15_allomerus,
				R.drawable.ic_z_16_beyonsmo,
				R.drawable.ic_z_17_ovirappoo,
				R.drawable.ic_z_18_igeranodon,
				R.drawable.ic_z_19_tuperanda,
				R.drawable.ic_z_20_gurumonite,
				R.drawable.ic_z_21_archenolon,
				R.drawable.ic_z_22_pukuptor,
				R.drawable.ic_z_23_futabain};
	
	/**
	 * Insert image drawable ids at the same indexes as nameZyudenchi. The length of nameZyudenchi
	 * therefore bounds any valid index, from 0 to 23.
	 */
	public static int[] insertZyudenchi = {
		R.drawable.im_z_00_tobaspino,
		R.drawable.im_z_01_gabutyra,
		R.drawable.im_z_02_parasagun,
		R.drawable.im_z_03_stegotch,
		R.drawable.im_z_04_zakutor,
		R.drawable.im_z_05_dricera,
		R.drawable.im_z_06_pteragordon,
		R.drawable.im_z_07_ankydon,
		R.drawable.im_z_08_bunpachy,
		R.drawable.im_z_09_plezuon,
		R.drawable.im_z_10_bragigas,
		R.drawable.im_z_11_deinochaser,
		R.drawable.im_z_12_deinosgrander,
		R.drawable.im_z_13_kentrospiker,
		R.drawable.im_z_14_stymero,
		R.drawable.im_z_15_allomerus,
		R.drawable.im_z_16_beyonsmo,
		R.drawable.im_z_17_ovirappoo,
		R.drawable.im_z_18_igeranodon,
		R.drawable.im_z_19_tuperanda,
		R.drawable.im_z_20_gurumonite,
		R.drawable.im_z_21_archenolon,
		R.drawable.im_z_22_pukuptor,
		R.drawable.im_z_23_futabain};
	
	/**
	 * Raw ids of the sound for an item's insertion, where index k is item k. The same ids reappear
	 * at the even indexes 2k of soundRingtone.
	 */
	public static int[] soundInsertItem = {
		R.raw.z_00_tobaspino,
		R.raw.z_01_gabutyra,
		R.raw.z_02_parasagun,
		R.raw.z_03_stegotchi,
		R.raw.z_04_zakutor,
		R.raw.z_05_dricera,
		R.raw.z_06_pteragordon,
		R.raw.z_07_ankydon,
		R.raw.z_08_bunpachy,
		R.raw.z_09_plezuon,
		R.raw.z_10_bragigas,
		R.raw.z_11_deinochaser,
		R.raw.z_12_deinosgrander,
		R.raw.z_13_kentrospiker,
		R.raw.z_14_stymero,
		R.raw.z_15_allomerus,
		R.raw.z_16_beyonsmo,
		R.raw.z_17_ovirappoo,
		R.raw.z_18_igeranodon,
		R.raw.z_19_tuperanda,
		R.raw.z_20_gurumonite,
		R.raw.z_21_archenolon,
		R.raw.z_22_pukuptor,
		R.raw.z_23_futabain};
	
	
	
	
	
	/**
	 * Attack sound ids per item, where index k is item k. They are repeated at the odd indexes
	 * 2k+1 of soundRingtone. Items 11, 12 and 13 each point to a separate effect clip rather than
	 * a named call.
	 */
	public static int[] soundAttack = {
		R.raw.attack_00_tobaspino,
		R.raw.attack_01_gabuun,
		R.raw.attack_02_gagaan,
		R.raw.attack_03_gotchiin,
		R.raw.attack_04_zakuun,
		R.raw.attack_05_driin,
		R.raw.attack_06_goodoon,
		R.raw.attack_07_dodoon,
		R.raw.attack_08_bunbuun,
		R.raw.attack_09_zuoon,
		R.raw.attack_10_gigagagaan,
		R.raw.attack_11_efect,
		R.raw.attack_12_efect,
		R.raw.attack_13_efect,
		R.raw.attack_14_merorron,
		R.raw.attack_15_merameraan,
		R.raw.attack_16_beyoon,
		R.raw.attack_17_pooon,
		R.raw.attack_18_geragedon,
		R.raw.attack_19_peraperan,
		R.raw.attack_20_guroguroon,
		R.raw.attack_21_noloon,
		R.raw.attack_22_pukupukun,
		R.raw.attack_23_baibaain};
	
	
	
	/**
	 * Holds 62 icons that match nameRingtone and soundRingtone by index. The first 48 entries
	 * repeat each item icon twice, so index i shows item i/2; for example, index 7 shows item 3,
	 * ic_z_03. The last 14 entries, indexes 48 to 61, all use the logo icon.
	 */
	public static int[] icRingtone = {
		//character
		R.drawable.ic_z_00_tobaspino,
		R.drawable.ic_z_00_tobaspino,
		R.drawable.ic_z_01_gabutyra,
		R.drawable.ic_z_01_gabutyra,
		R.drawable.ic_z_02_parasagun,
		R.drawable.ic_z_02_parasagun,
		R.drawable.ic_z_03_stegotchi,
		R.drawable.ic_z_03_stegotchi,
		R.drawable.ic_z_04_zakutor,
		R.drawable.ic_z_04_zakutor,
		R.drawable.ic_z_05_dricera,
		R.drawable.ic_z_05_dricera,
		R.drawable.ic_z_06_pteragordon,
		R.drawable.ic_z_06_pteragordon,
		R.drawable.ic_z_07_ankydon,
		R.drawable.ic_z_07_ankydon,
		R.drawable.ic_z_08_bunpachy,
		R.drawable.ic_z_08_bunpachy,
		R.drawable.ic_z_09_plezuon,
		R.drawable.ic_z_09_plezuon,
		R.drawable.ic_z_10_bragigas,
		R.drawable.ic_z_10_bragigas,
		R.drawable.ic_z_11_deinochaser,
		R.drawable.ic_z_11_deinochaser,
		R.drawable.ic_z_12_deinosgrander,
		R.drawable.ic_z_12_deinosgrander,
		R.drawable.ic_z_13_kentrospiker,
		R.drawable.ic_z_13_kentrospiker,
		R.drawable.ic_z_14_stymero,
		R.drawable.ic_z_14_stymero,
		R.drawable.ic_z_15_allomerus,
		R.drawable.ic_z_15_allomerus,
		R.drawable.ic_z_16_beyonsmo,
		R.drawable.ic_z_16_beyonsmo,
		R.drawable.ic_z_17_ovirappoo,
		R.drawable.ic_z_17_ovirappoo,
		R.drawable.ic_z_18_igeranodon,
		R.drawable.ic_z_18_igeranodon,
		R.drawable.ic_z_19_tuperanda,
		R.drawable.ic_z_19_tuperanda,
		R.drawable.ic_z_20_gurumonite,
		R.drawable.ic_z_20_gurumonite,
		R.drawable.ic_z_21_archenolon,
		R.drawable.ic_z_21_archenolon,
		R.drawable.ic_z_22_pukuptor,
		R.drawable.ic_z_22_pukuptor,
		R.drawable.ic_z_23_futabain,
		R.drawable.ic_z_23_futabain,
		//other
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger,
		R.drawable.ic_logo_kyoryuger};
	
	
	/**
	 * Labels for the 62 ringtones. Indexes 0 to 47 alternate between the insert clip and the
	 * attack clip of each item: index 2k is "k Name" and index 2k+1 is "Attack k ...". For k = 3
	 * these are indexes 6 and 7. Indexes 48 to 61 label the extra clips in the same order as
	 * soundRingtone.
	 */
	public static String[] nameRingtone = {
				"0 Tobaspino",
				"Attack 0 Tobaspino",
				"1 Gabutyra",
				"Attack 1 Gabuun",
				"2 Parasagun",
				"Attack 2 Gagaan",
				"3 Stegotchi",
				"Attack 3 Gotchiin",
				"4 Zakutor",
				"Attack 4 Zakuun",
				"5 Dricera",
				"Attack 5 Driin",
				"6 Pteragordon",
				"Attack 6 Goodoon",
				"7 Ankydon",
				"Attack 7 Dodoon",
				"8 Bunpachy",
				"Attack 8 Bunbuun",
				"9 Plezuon",
				"Attack 9 Zuoon",
				"10 Bragigas",
				"Attack 10 Gigagagaan",
				"11 Deinochaser",
				"Attack 11 Efect",
				"12 Deinosgrander",
				"Attack 12 Efect",
				"13 Kentrospiker",
				"Attack 13 Efect",
				"14 Stymero",
				"Attack 14 Merorron",
				"15 Allomerus",
				"Attack 15 Merameraan",
				"16 Beyonsmo",
				"Attack 16 Beyoon",
				"17 Ovirappoo",
				"Attack 17 Pooon",
				"18 Igeranodon",
				"Attack 18 Geragedon",
				"19 Tuperanda",
				"Attack 19 Peraperan",
				"20 Gurumonite",
				"Attack 20 Guroguroon",
				"21 Archenolon",
				"Attack 21 Noloon",
				"22 Pukuptor",
				"Attack 22 Pukupukun",
				"23 Futabain",
				"Attack 23 Baibaain",
				
				"Attack End After Vamola",
				"Attack Finish",
				"Attack Hahaha",
				"Gaburincho",
				"Henshin Finish",
				"Insert Zyudenchi",
				"Open Gun",
				"Overchange",
				"Overchange Efect",
				"Rool Gun",
				"Vamola",
				"Waiting Henshin",
				"Zyudench",
				"Zyudench Attack"
				};
	
	/**
	 * Raw ids for the 62 ringtones. For k from 0 to 23, soundRingtone[2k] equals
	 * soundInsertItem[k] and soundRingtone[2k+1] equals soundAttack[k]. In the tail, index 53
	 * "Insert Zyudenchi" maps to insert_item and index 59 "Waiting Henshin" maps to w_01_gabutyra.
	 * Labels and file names therefore do not match one to one.
	 */
	public static int[] soundRingtone = {
			//character
			R.raw.z_00_tobaspino,
			R.raw.attack_00_tobaspino,
			R.raw.z_01_gabutyra,
			R.raw.attack_01_gabuun,
			R.raw.z_02_parasagun,
			R.raw.attack_02_gagaan,
			R.raw.z_03_stegotchi,
			R.raw.attack_03_gotchiin,
			R.raw.z_04_zakutor,
			R.raw.attack_04_zakuun,
			R.raw.z_05_dricera,
			R.raw.attack_05_driin,
			R.raw.z_06_pteragordon,
			R.raw.attack_06_goodoon,
			R.raw.z_07_ankydon,
			R.raw.attack_07_dodoon,
			R.raw.z_08_bunpachy,
			R.raw.attack_08_bunbuun,
			R.raw.z_09_plezuon,
			R.raw.attack_09_zuoon,
			R.raw.z_10_bragigas,
			R.raw.attack_10_gigagagaan,
			R.raw.z_11_deinochaser,
			R.raw.attack_11_efect,
			R.raw.z_12_deinosgrander,
			R.raw.attack_12_efect,
			R.raw.z_13_kentrospiker,
			R.raw.attack_13_efect,
			R.raw.z_14_stymero,
			R.raw.attack_14_merorron,
			R.raw.z_15_allomerus,
			R.raw.attack_15_merameraan,
			R.raw.z_16_beyonsmo,
			R.raw.attack_16_beyoon,
			R.raw.z_17_ovirappoo,
			R.raw.attack_17_pooon,
			R.raw.z_18_igeranodon,
			R.raw.attack_18_geragedon,
			R.raw.z_19_tuperanda,
			R.raw.attack_19_peraperan,
			R.raw.z_20_gurumonite,
			R.raw.attack_20_guroguroon,
			R.raw.z_21_archenolon,
			R.raw.attack_21_noloon,
			R.raw.z_22_pukuptor,
			R.raw.attack_22_pukupukun,
			R.raw.z_23_futabain,
			R.raw.attack_23_baibaain,
			//other
			R.raw.attack_end_after_vamola,
			R.raw.attack_finish,
			R.raw.attack_hahaha,
			R.raw.gaburincho,
			R.raw.henshin_finish,
			R.raw.insert_item,
			R.raw.open_gun,
			R.raw.overchange,
			R.raw.overchange_e,
			R.raw.rool_gun,
			R.raw.vamola,
			R.raw.w_01_gabutyra,
			R.raw.zyudench,
			R.raw.zyudench_attack
			};
}
